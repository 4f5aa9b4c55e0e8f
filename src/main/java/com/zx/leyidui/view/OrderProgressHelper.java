/*
 * Maps invite counts, successes against the number needed, to one of six progress images by
 * bucketing their ratio.
 */
package com.zx.leyidui.view;

import com.zx.leyidui.AppResources;

import java.util.Optional;

/**
 * 完成的订单进度update到progress
 */
public class OrderProgressHelper {

    public static Optional<Progress> getOrderProgressImage(int needInviteMonitor, int successInviteMonitor) {
        // A target of zero or below, which would divide by zero, or a negative success count gives
        // an empty result.
        if (needInviteMonitor <= 0 || successInviteMonitor < 0) {
            return Optional.empty();
        }
        // Example: 3 of 10 gives 0.3, which falls into P25; ratios above 1 still give P100.
        float progress = (float) successInviteMonitor / needInviteMonitor;
        if (progress >= 1f) {
            return Optional.of(Progress.P100);
        } else if (progress >= 0.75f) {
            return Optional.of(Progress.P75);
        } else if (progress >= 0.5f) {
            return Optional.of(Progress.P50);
        } else if (progress >= 0.25f) {
            return Optional.of(Progress.P25);
        } else if (progress >= 0.15f) {
            return Optional.of(Progress.P15);
        } else if (progress > 0.0f) {
            return Optional.of(Progress.P15);
        }
        // P0 is reached only when successInviteMonitor is 0; every ratio above 0 and below 0.25
        // maps to P15 through the two branches above.
        return Optional.of(Progress.P0);
    }

    public enum Progress {
        P0(AppResources.mipmap.invite_progress_0),
        P15(AppResources.mipmap.invite_progress_15),
        P25(AppResources.mipmap.invite_progress_25),
        P50(AppResources.mipmap.invite_progress_50),
        P75(AppResources.mipmap.invite_progress_75),
        P100(AppResources.mipmap.invite_progress_100);

        /**
         * Image resource id shown for this progress step.
         */
        public final int progressBitmapId;

        Progress(int progressBitmapId) {
            this.progressBitmapId = progressBitmapId;
        }
    }
}
