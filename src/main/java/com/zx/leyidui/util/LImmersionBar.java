package com.zx.leyidui.util;

import android.app.Activity;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.zx.leyidui.AppResources;

public class LImmersionBar {


    public static void initWhite(Activity activity) {
        ImmersionBar.with(activity)
                .U2(true, 0.2f)
                .u1(AppResources.color.md_theme_onSecondary)
                .G1(true)
                .a1();
    }

    public static void init(Activity activity) {
        ImmersionBar.with(activity)
                .U2(false, 0.2f)
                .u1(AppResources.color.md_theme_primaryContainer)
                .G1(true)
                .a1();
    }

    public static void setTitleBarMarginTop(Activity activity, View view) {
        ImmersionBar.x2(activity, view);
    }

    public static void initDefault(Activity activity) {
        ImmersionBar.with(activity)
                .a1();
    }
}
