/*
 * Pairs each of four entries with a Chinese display label and a mipmap icon resource id from
 * AppResources, and values() returns them in declaration order.
 */
package com.zx.leyidui.model;

import com.zx.leyidui.AppResources;

public enum MainActivityEnum {
    ExclusiveForNewcomers("新人专享", AppResources.mipmap.exclusive_for_newcomers),
    EarnPoints("赚积分", AppResources.mipmap.earn_points),
    PromotionWithPrizes("推广有奖", AppResources.mipmap.promotion_with_prizes),
    SpecialOffers("特惠专区", AppResources.mipmap.special_offers);

    public final String activityName;
    public final int icon;

    MainActivityEnum(String activityName, int icon) {
        this.activityName = activityName;
        this.icon = icon;
    }
}
