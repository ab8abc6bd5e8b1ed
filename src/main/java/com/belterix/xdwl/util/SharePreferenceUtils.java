/*
 * Reads and writes one private preferences file through the app context from Utils.getApp(),
 * choosing the typed SharedPreferences call from the runtime class of the value or default.
 */
package com.belterix.xdwl.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * 按默认值（或存入值）的类型读写 SharedPreferences
 */
public class SharePreferenceUtils {

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("xdwl_share", Context.MODE_PRIVATE);
    }

    /**
     * The stored entry must match def's type: reading a key saved as Integer with a Long default
     * makes SharedPreferences throw ClassCastException, and a Double default is read back as a
     * String.
     */
    public static Object get(String key, Object def) {
        SharedPreferences sp = sp();
        if (def instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) def);
        } else if (def instanceof Integer) {
            return sp.getInt(key, (Integer) def);
        } else if (def instanceof Long) {
            return sp.getLong(key, (Long) def);
        } else if (def instanceof Float) {
            return sp.getFloat(key, (Float) def);
        }
        return sp.getString(key, def == null ? null : def.toString());
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Doubles and every other type are saved as toString text, so 1.5 is stored as "1.5"
            // and later read as a String; a null value makes putString remove the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates memory at once and writes the file in the background, so a get right after
        // put already sees the new value.
        editor.apply();
    }
}
