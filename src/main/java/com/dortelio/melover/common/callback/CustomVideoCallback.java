/*
 * Callback receiving a message bean with its video's local path and URL.
 */
package com.dortelio.melover.common.callback;

import com.dortelio.melover.new_message_db.MessageBean;

public interface CustomVideoCallback {
    void success(MessageBean messageBean, String videoPath, String url);
}
