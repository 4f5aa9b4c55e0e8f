package com.zx.ad;

import android.util.Log;

/**
 * Log helper of the ad layer; every line goes out under one tag.
 */
public class LogUtil {

    protected static final String TAG = "leyidui";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
