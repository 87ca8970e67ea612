package com.dortelio.melover.home.event;

/** Posted when a gift animation starts or stops. */
public class ShowGiftAnimationEvent {
    private boolean show;

    public boolean isShow() {
        return show;
    }

    public ShowGiftAnimationEvent(boolean show) {
        this.show = show;
    }
}
