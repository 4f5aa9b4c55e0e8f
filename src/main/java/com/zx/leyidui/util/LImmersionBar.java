/*
 * Applies status bar styling through the ImmersionBar library. initWhite sets dark icons on the
 * onSecondary theme color, and init sets light icons on the primaryContainer color. Both keep
 * content below the system bars, while initDefault applies the library defaults. The 0.2 value
 * darkens the bar when dark icons cannot be shown.
 */
package com.zx.leyidui.util;

import android.app.Activity;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.zx.leyidui.AppResources;

public class LImmersionBar {


    public static void initWhite(Activity activity) {
        ImmersionBar.with(activity)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(AppResources.color.md_theme_onSecondary)
                .fitsSystemWindows(true)
                .init();
    }

    public static void init(Activity activity) {
        ImmersionBar.with(activity)
                .statusBarDarkFont(false, 0.2f)
                .statusBarColor(AppResources.color.md_theme_primaryContainer)
                .fitsSystemWindows(true)
                .init();
    }

    public static void setTitleBarMarginTop(Activity activity, View view) {
        ImmersionBar.setTitleBarMarginTop(activity, view);
    }

    public static void initDefault(Activity activity) {
        ImmersionBar.with(activity)
                .init();
    }
}
