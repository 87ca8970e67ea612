/*
 * Face authentication result callback: token on success, error and message on failure.
 */
package com.dortelio.melover.common.callback;

public interface FaceAuthCallback {
    void success(int requestCode, String token);

    void failed(int requestCode, String error, String msg);
}
