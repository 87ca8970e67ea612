/*
 * Event carrying one chat message, set by the constructor and exposed only through its getter.
 */
package com.dortelio.melover.chat.event;

import com.dortelio.melover.chat.entity.ChatMessage;

/** Posted when a chat message arrived. */
public class ChatMessageEvent {
    private ChatMessage chatMessage;

    public ChatMessageEvent(ChatMessage chatMessage) {
        this.chatMessage = chatMessage;
    }

    public ChatMessage getChatMessage() {
        return chatMessage;
    }
}
