/*
 * Puts text on the system clipboard as a plain-text clip labelled "text", replacing whatever clip
 * was there before.
 */
package com.dortelio.melover.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copies a message's text to the system clipboard.
 */
public class ClipboardManagerUtils {

    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
