package com.dortelio.melover.chat.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's friends as IM knows them; cleared when the user is signed out.
 */
public class FriendshipInfo {
    private static final FriendshipInfo instance = new FriendshipInfo();

    private final List<String> friendIds = new ArrayList<>();

    public static FriendshipInfo getInstance() {
        return instance;
    }

    public void clear() {
        friendIds.clear();
    }
}
