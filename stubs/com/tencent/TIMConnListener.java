// Stand-in for Tencent IM's TIMConnListener (com.tencent, IM SDK): told when the link to the IM service comes up.
package com.tencent;

public interface TIMConnListener {
    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}
