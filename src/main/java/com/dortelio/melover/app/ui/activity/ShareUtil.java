/*
 * Stores and reads single values in the app's private "share_data" preferences file. put picks the
 * typed setter from the value's runtime type and saves with apply, which writes in the background.
 * get picks the typed getter from the default's type, so put and get must use the same type for a
 * key.
 */
package com.dortelio.melover.app.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small app settings kept in SharedPreferences. A value is stored and read by its type: String,
 * Integer, Boolean, Float or Long; get takes the type from its default value.
 */
public class ShareUtil {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, null included, is stored as its String.valueOf text, so a null value
            // is saved as "null".
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences preferences = getPreferences(context);
        if (defaultObject instanceof Integer) {
            // If the key holds a value of another type, the preferences getter throws
            // ClassCastException.
            return preferences.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return preferences.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return preferences.getLong(key, (Long) defaultObject);
        }
        // A default that is not one of the four boxed types must be a String or null; any other
        // type makes this cast throw ClassCastException.
        return preferences.getString(key, (String) defaultObject);
    }
}
