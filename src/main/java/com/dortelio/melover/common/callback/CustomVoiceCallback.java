/*
 * Callback receiving a message bean together with its voice file path.
 */
package com.dortelio.melover.common.callback;

import com.dortelio.melover.new_message_db.MessageBean;

public interface CustomVoiceCallback {
    void success(MessageBean messageBean, String voicePath);
}
