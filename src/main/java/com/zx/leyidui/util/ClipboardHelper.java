/*
 * Reads the first text item from the system clipboard and clears it. On Android 10 and later a
 * read is attempted only when the app's process reports foreground importance, because the
 * platform blocks clipboard access from the background; any failure is logged and yields null.
 * Clearing replaces the clip with an empty plain-text clip and also blanks the "clipboard" entry
 * in the "app_prefs" preferences, the cached copy that ClipboardUrlMatcher.tryMatcherClipboardUrl
 * reads.
 */
package com.zx.leyidui.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.util.List;

/**
 * 剪切板工具类
 * 功能：读取和清理剪切板内容
 */
public class ClipboardHelper {

    /**
     * 清理剪切板
     */
    public static void clearClipboard(Context activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // 不能直接设置为 null，只能设置一个空的 ClipData
        ClipData emptyClip = ClipData.newPlainText("", "");  // 创建空的 ClipData
        clipboard.setPrimaryClip(emptyClip);
        // Blank the cached copy as well, so a later match attempt cannot reuse text that was just
        // cleared.
        SPUtil sp = new SPUtil(activity, "app_prefs");
        sp.putString("clipboard", "");
    }


    /**
     * 获取当前剪切板内容
     *
     * @param context 上下文
     * @return 剪切板中的文本内容，如果剪切板为空或非文本类型则返回null
     */
    public static String getClipboardText(Context context) {
        try {
            // 如果是android10+,则要求当前应用位于前台
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isAppInForeground(context)) {
                return null;
            }
            ClipboardManager clipboardManager = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);

            if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
                ClipData clipData = clipboardManager.getPrimaryClip();
                if (clipData != null && clipData.getItemCount() != 0) {
                    ClipData.Item item = clipData.getItemAt(0);
                    // getText() is null for a non-text item; the NullPointerException is caught
                    // below, so the method still returns null.
                    return item.getText().toString();
                }
            }
        } catch (Exception e) {
            Log.e("ClipboardHelper", "读取剪贴板失败", e);
        }
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static boolean isAppInForeground(Context context) {
        android.app.ActivityManager am = (android.app.ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return false;

        List<android.app.ActivityManager.RunningAppProcessInfo> processes = am
                .getRunningAppProcesses();
        if (processes == null) {
            return false;
        }

        for (android.app.ActivityManager.RunningAppProcessInfo process : processes) {
            // The match is on process name, so only the app's main process counts, and the first
            // matching entry decides the result.
            if (process.processName.equals(context.getPackageName())) {
                return process.importance ==
                        android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
