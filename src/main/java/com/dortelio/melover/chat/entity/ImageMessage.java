package com.dortelio.melover.chat.entity;

import com.tencent.TIMImageElem;
import com.tencent.TIMMessage;

/**
 * An image message. The IM message carries the image by its file's path, so the thumbnail, the
 * large image and the local file are that one path.
 */
public class ImageMessage extends ChatMessage {

    public ImageMessage(TIMMessage message) {
        this.message = message;
    }

    @Override
    public String getSummary() {
        return "[图片]";
    }

    public String getThumbPath() {
        return getLocalPath();
    }

    public String getLargePath() {
        return getLocalPath();
    }

    public String getLocalPath() {
        return ((TIMImageElem) message.getElement(0)).getPath();
    }
}
