package com.zx.ad.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Size and view helpers of the ad layer.
 */
public class UIUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Detaches the view from its parent, if it has one, so it can be added to another container.
     */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
