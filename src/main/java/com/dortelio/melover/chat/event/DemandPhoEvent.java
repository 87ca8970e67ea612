package com.dortelio.melover.chat.event;

/** Posted when the other side asks for a photo. */
public class DemandPhoEvent {
}
