package com.dortelio.melover.call.event;

/**
 * A change of a call's state: status 3 connected, 4 ended (with endResult), 5 microphone changed,
 * 6 hung up by the other side.
 */
public class TIMCallStateEvent {
    public int callid;
    public int status;
    public int endResult;

    public TIMCallStateEvent(int callid, int status, int endResult) {
        this.callid = callid;
        this.status = status;
        this.endResult = endResult;
    }
}
