// Stand-in for the call SDK's ILVCallConstants (com.tencent.callsdk, Tencent iLive call SDK): the end results
// and errors the call stand-in reports.
package com.tencent.callsdk;

public class ILVCallConstants {
    /** Ended by hanging up an established call. */
    public static final int ERR_CALL_HANGUP = 4;
    /** No open call has that id. */
    public static final int ERR_CALL_NOT_EXIST = 100;
    /** Ended on this device before it was established (cancelled or refused). */
    public static final int ERR_CALL_LOCAL_CANCEL = 102;
}
