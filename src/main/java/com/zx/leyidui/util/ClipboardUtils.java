/*
 * Wraps the system ClipboardManager for reading, writing, checking and clearing plain text. Most
 * public methods first reject a null context and fetch the service through getClipboardManager,
 * which turns a lookup exception into null. As a result, failures come back as null, false or a
 * silent return rather than an exception. getClipboardTextCompat reads only below Android 10 and
 * returns null on 10 and later without touching the service. Unlike ClipboardHelper, clearing here
 * leaves the cached preference copy untouched.
 */
package com.zx.leyidui.util;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

public class ClipboardUtils {

    // 同步获取剪切板文本
    public static String getClipboardText(Context context) {
        if(context==null){
            return null;
        }
        ClipboardManager manager = getClipboardManager(context);
        if(manager==null){
            return null;
        }

        if (!manager.hasPrimaryClip()) {
            return null;
        }

        ClipData clipData = manager.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {
            // Only the first item is read; getText() is null for a non-text item, and that case
            // returns null instead of throwing.
            CharSequence text = clipData.getItemAt(0).getText();
            return text != null ? text.toString() : null;
        }
        return null;
    }

    // 设置剪切板文本
    public static boolean setClipboardText(Context context, CharSequence text) {
        // 1. 参数校验：防止空指针和空文本导致的无效操作
        if (context == null || TextUtils.isEmpty(text)) {
            return false;
        }

        // 2. 安全获取剪贴板服务：处理获取失败的异常
        ClipboardManager clipboard = getClipboardManager(context);
        if (clipboard == null) {
            return false;
        }

        // 3. 执行复制操作：创建剪贴板数据并设置
        ClipData clipData = ClipData.newPlainText("text", text);
        clipboard.setPrimaryClip(clipData);

        return true;
    }

    // 检查剪切板是否有文本
    public static boolean hasText(Context context) {
        if(context==null){
            return false;
        }
        ClipboardManager manager = getClipboardManager(context);
        if(manager==null){
            return false;
        }
        // hasPrimaryClip is true for any clip, including a non-text one or the empty clip left by
        // clearClipboard, so true does not promise that getClipboardText returns non-empty text.
        return manager.hasPrimaryClip();
    }


    // 同步获取剪切板文本（兼容低版本，Android 10+ 直接返回 null）
    @SuppressLint("ObsoleteSdkInt")
    public static String getClipboardTextCompat(Context context) {
        // Android 10+ 禁止后台读取剪贴板
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return null;
        }
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard == null || !clipboard.hasPrimaryClip()) return null;

            ClipData clip = clipboard.getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                CharSequence text = clip.getItemAt(0).getText();
                return text != null ? text.toString() : null;
            }
        } catch (Exception e) {
            Log.e("yw", "读取剪贴板失败", e);
        }
        return null;
    }

    /**
     * 复制文本到剪切板，并可选是否显示 Toast
     * @param context 上下文
     * @param text 要复制的文本内容
     * @param showToast 是否显示复制成功的 Toast（true=显示，false=不显示）
     */
    public static void copyTextWithToast(Context context, String text, boolean showToast) {
        // 1. 参数校验
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }

        // 2. 安全复制文本到剪贴板
        setClipboardText(context, text);

        // 3. 根据参数决定是否显示 Toast
        if (showToast) {
            // The toast appears whenever requested, even when setClipboardText returned false
            // because the clipboard service could not be obtained.
            Toast.makeText(context, "已复制到剪切板", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 清空剪切板内容（通过设置空的ClipData实现）
     * @param context 应用上下文
     */
    public static void clearClipboard(Context context) {
        // 1. 参数校验：防止空指针异常
        if (context == null) {
            return;
        }

        // 2. 安全获取剪贴板服务
        ClipboardManager clipboardManager = getClipboardManager(context);
        if (clipboardManager == null) {
            return; // 服务获取失败，无需清空
        }

        // 3. 清空剪切板（使用空文本的ClipData实现）
        ClipData emptyClip = ClipData.newPlainText("", ""); // 空数据
        clipboardManager.setPrimaryClip(emptyClip);
    }

    /**
     * 获取剪贴板服务（封装重复逻辑）
     */
    private static ClipboardManager getClipboardManager(Context context) {
        try {
            // getSystemService can also return null, so callers check for null in either case.
            return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
