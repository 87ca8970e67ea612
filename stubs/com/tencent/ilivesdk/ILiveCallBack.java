// Stand-in for iLive's ILiveCallBack (com.tencent.ilivesdk, Tencent iLive SDK): the answer to an iLive call.
package com.tencent.ilivesdk;

public interface ILiveCallBack<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
