/*
 * Generic request callback: typed data on success, int code plus message on failure.
 */
package com.dortelio.melover.common.callback;

public interface ReqCallback<T> {
    public void onSuccess(T data);
    public void onFail(int reqIdStrId, String msg);
}
