/*
 * Builds a text message from a string, or wraps a received IM message and derives its text by
 * joining its text elements. In both cases desc holds that text.
 */
package com.dortelio.melover.chat.entity;

import com.tencent.TIMElemType;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;

/**
 * A text message; its summary and its description are its text.
 */
public class TextMessage extends ChatMessage {

    public TextMessage(String text) {
        message = new TIMMessage();
        TIMTextElem textElem = new TIMTextElem();
        textElem.setText(text);
        message.addElement(textElem);
        desc = text;
    }

    public TextMessage(TIMMessage message) {
        this.message = message;
        // getSummary reads the message field, so that field must be set on the line above first.
        desc = getSummary();
    }

    @Override
    public String getSummary() {
        // Non-text elements are skipped: text "Hi", then an image, then text " there" gives "Hi
        // there". With no text elements the result is "".
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < message.getElementCount(); i++) {
            if (message.getElement(i).getType() == TIMElemType.Text) {
                text.append(((TIMTextElem) message.getElement(i)).getText());
            }
        }
        return text.toString();
    }
}
