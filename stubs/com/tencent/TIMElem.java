// Stand-in for Tencent IM's TIMElem (com.tencent, IM SDK): one element (text, sound, video ...) of a message.
package com.tencent;

public abstract class TIMElem {
    public abstract TIMElemType getType();
}
