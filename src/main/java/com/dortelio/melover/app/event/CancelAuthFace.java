package com.dortelio.melover.app.event;

/** Posted when the user leaves the face-authentication result without going on. */
public class CancelAuthFace {
}
