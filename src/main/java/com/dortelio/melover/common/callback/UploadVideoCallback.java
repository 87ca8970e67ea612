/*
 * Generic upload result callback that hands the related video message bean to both success and
 * failure.
 */
package com.dortelio.melover.common.callback;

import com.dortelio.melover.chat.bean.MessageVideoBean;

public interface UploadVideoCallback<T> {

    void onSuccess(T data,final MessageVideoBean messageVideoBean);
    void onFail(int reqIdStrId, String msg,MessageVideoBean messageVideoBean);

}
