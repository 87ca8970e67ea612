package com.dortelio.melover.message_center.v4.event;

/** Posted when the users with unread messages changed. */
public class RefreshUnReadEvent {
}
