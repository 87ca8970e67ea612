package com.dortelio.melover.home.event;

/** Posted when the user's own gift was changed. */
public class RefreshTailorGiftEvent {
}
