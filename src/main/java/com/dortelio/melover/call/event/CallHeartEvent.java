package com.dortelio.melover.call.event;

/** A call heartbeat; an OK heartbeat keeps the call screen's countdown full. */
public class CallHeartEvent {
    private boolean ok;

    public CallHeartEvent(boolean ok) {
        this.ok = ok;
    }

    public boolean isOK() {
        return ok;
    }
}
