package com.dortelio.melover.home.event;

/** Posted with the new memo name of a user. */
public class RefreshNicknameEvent {
    public String nickname;

    public RefreshNicknameEvent(String nickname) {
        this.nickname = nickname;
    }
}
