// Stand-in for Tencent IM's TIMElemType (com.tencent, IM SDK): the kind of an element of a message.
package com.tencent;

public enum TIMElemType {
    Text,
    Face,
    Image,
    Sound,
    Video,
    GroupTips,
    File,
    Custom,
    GroupSystem
}
