package com.dortelio.melover.chat.event;

/** Posted to reload the gifts of the chat's gift panel. */
public class SendGiftsEvent {
}
