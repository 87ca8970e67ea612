package com.dortelio.melover.fate_call;

/** Posted when the unread fate calls changed. */
public class FateUnreadEvent {
}
