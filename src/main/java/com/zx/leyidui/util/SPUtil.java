/*
 * Each instance opens the file by name in MODE_PRIVATE. The getters return defValue when a key has
 * never been written.
 */
package com.zx.leyidui.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one named SharedPreferences file. Writes are applied asynchronously.
 */
public class SPUtil {

    private final SharedPreferences sp;

    public SPUtil(Context context, String fileName) {
        sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes the file in the background, so a
        // read right after this already sees the new value.
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
