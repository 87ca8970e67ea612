/*
 * Generic upload result callback that hands the related voice message bean to both success and
 * failure.
 */
package com.dortelio.melover.common.callback;

import com.dortelio.melover.chat.bean.MessageVoiceBean;

public interface UploadVoiceCallback<T> {
    void onSuccess(T data, final MessageVoiceBean messageBean);
    void onFail(int reqIdStrId, String msg,MessageVoiceBean messageBean);
}
