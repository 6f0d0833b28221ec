/* Stand-in for the HLGE engine's settings, over one SharedPreferences file; puts are written at commit. */
package com.hlge.lib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.hlge.lib.HlgeActivity;

public final class Prefs {
    private static SharedPreferences.Editor editor;

    private Prefs() {
    }

    private static SharedPreferences file() {
        return HlgeActivity.activity.getSharedPreferences("hlge", Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor edit() {
        if (editor == null)
            editor = file().edit();
        return editor;
    }

    public static boolean containsBoolean(String key) {
        return file().contains(key);
    }

    public static boolean getBoolean(String key) {
        return file().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        edit().putBoolean(key, value);
    }

    public static boolean containsInt(String key) {
        return file().contains(key);
    }

    public static int getInt(String key) {
        return file().getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        edit().putInt(key, value);
    }

    public static void commit() {
        edit().commit();
        editor = null;
    }
}
