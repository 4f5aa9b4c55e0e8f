/*
 * Stand-in for jenly's logx library (com.king.logx, a dependency of zxing-lite and camera-scan that is not served on
 * Maven Central): the few log calls those libraries make, written to android.util.Log.
 */
package com.king.logx;

import android.util.Log;

public final class LogX {
    private static final String TAG = "LogX";

    private LogX() {
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void w(Throwable t) {
        Log.w(TAG, t);
    }

    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }

    public static void e(Throwable t, String message, Object... args) {
        Log.e(TAG, format(message, args), t);
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }
}
