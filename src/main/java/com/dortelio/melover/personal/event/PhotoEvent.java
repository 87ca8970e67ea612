package com.dortelio.melover.personal.event;

/** Events of the user's own photos. */
public class PhotoEvent {

    /** Posted when the cover photo changed. */
    public static class CoverPhotoEvent {
    }

    /** Posted when a photo was deleted. */
    public static class deletePhotoEvent {
    }
}
