package com.dortelio.melover.home.event;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/** Posted with the videos picked to send in the chat. */
public class ChatVideoEvent {
    private ArrayList<LocalMedia> medias;

    public ChatVideoEvent(ArrayList<LocalMedia> medias) {
        this.medias = medias;
    }

    public ArrayList<LocalMedia> getMedias() {
        return medias;
    }
}
