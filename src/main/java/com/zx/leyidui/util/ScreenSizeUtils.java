package com.zx.leyidui.util;

import android.content.Context;

/**
 * Screen size of the display the given context belongs to.
 */
public class ScreenSizeUtils {

    private final Context context;

    private ScreenSizeUtils(Context context) {
        this.context = context;
    }

    public static ScreenSizeUtils getInstance(Context context) {
        return new ScreenSizeUtils(context);
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
