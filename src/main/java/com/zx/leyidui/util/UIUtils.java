package com.zx.leyidui.util;

import android.content.res.Resources;

/**
 * The app's size helpers: those of the ad layer, plus a dp conversion that needs no context.
 */
public class UIUtils extends com.zx.ad.feed.UIUtils {

    /**
     * Uses the system display density, for code that holds no context.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
