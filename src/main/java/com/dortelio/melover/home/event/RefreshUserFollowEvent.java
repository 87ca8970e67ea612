package com.dortelio.melover.home.event;

/** Posted when the user followed or unfollowed someone; isfollow is "Y" or "N". */
public class RefreshUserFollowEvent {
    public String userid;
    public String isfollow;

    public RefreshUserFollowEvent(String userid, String isfollow) {
        this.userid = userid;
        this.isfollow = isfollow;
    }
}
