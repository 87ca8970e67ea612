// Stand-in for the call SDK's ILVIncomingListener (com.tencent.callsdk, Tencent iLive call SDK): told when
// another user calls this one.
package com.tencent.callsdk;

public interface ILVIncomingListener {
    void onNewIncomingCall(int callId, int callType, String callerId);
}
