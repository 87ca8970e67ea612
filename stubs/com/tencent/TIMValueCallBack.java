// Stand-in for Tencent IM's TIMValueCallBack (com.tencent, IM SDK): the answer to a call that returns a value.
package com.tencent;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
