// Stand-in for Tencent IM's TIMMessageStatus (com.tencent, IM SDK): where a message stands.
package com.tencent;

public enum TIMMessageStatus {
    Sending,
    SendSucc,
    SendFail,
    HasDeleted
}
