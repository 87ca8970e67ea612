package com.dortelio.melover.utils;

/**
 * Recognises message texts that the chat screen handles itself.
 */
public class CheckValidUtil {

    /**
     * True when a message's action text invites the user to upgrade the app (it speaks of "升级").
     */
    public static boolean isUpgradeInfo(String actionText) {
        return actionText != null && actionText.contains("升级");
    }
}
