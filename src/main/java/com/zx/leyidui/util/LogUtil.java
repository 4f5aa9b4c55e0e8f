package com.zx.leyidui.util;

import android.util.Log;

/**
 * The app's log helper. It shares the tag and the d/e methods of the ad layer's LogUtil and adds
 * info lines and errors with their throwable.
 */
public class LogUtil extends com.zx.ad.LogUtil {

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Throwable throwable) {
        Log.e(TAG, String.valueOf(msg), throwable);
    }
}
