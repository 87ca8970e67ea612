package com.dortelio.melover.personal.entity;

/**
 * The user signed in to IM: the id sign-out hands to the sign-in service.
 */
public class UserInfo {
    private static final UserInfo instance = new UserInfo();

    private String id;

    public static UserInfo getInstance() {
        return instance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
