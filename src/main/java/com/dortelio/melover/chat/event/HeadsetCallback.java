package com.dortelio.melover.chat.event;

/** Told by the headset receiver when a headset was plugged in or out. */
public interface HeadsetCallback {

    /**
     * @param mode 1 when a headset is plugged in, 0 when it was taken out
     */
    void setMode(int mode);
}
