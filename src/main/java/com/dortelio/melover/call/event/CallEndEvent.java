package com.dortelio.melover.call.event;

/** Posted when a call should end; an ended event makes the call screen reject the call. */
public class CallEndEvent {
    private boolean end;

    public CallEndEvent(boolean end) {
        this.end = end;
    }

    public boolean isEnd() {
        return end;
    }
}
