package com.dortelio.melover.chat.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The IM groups the signed-in user is in; cleared when the user is signed out.
 */
public class GroupInfo {
    private static final GroupInfo instance = new GroupInfo();

    private final List<String> groupIds = new ArrayList<>();

    public static GroupInfo getInstance() {
        return instance;
    }

    public void clear() {
        groupIds.clear();
    }
}
