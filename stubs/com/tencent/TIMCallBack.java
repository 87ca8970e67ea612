// Stand-in for Tencent IM's TIMCallBack (com.tencent, IM SDK): the answer to a call that returns no value.
package com.tencent;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
