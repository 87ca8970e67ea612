// Stand-in for the call SDK's ILVCallListener (com.tencent.callsdk, Tencent iLive call SDK): told when a call
// is established and when it ends (endResult: ILVCallConstants, or what the other side reported).
package com.tencent.callsdk;

public interface ILVCallListener {
    void onCallEstablish(int callId);

    void onCallEnd(int callId, int endResult, String endInfo);
}
