/*
 * Reward categories with integer codes 1 to 3 in declaration order.
 */
package com.zx.leyidui.ad;

public enum RewardType {

    ZhuangJiFen(1), ZhuLiDingDan(2), QianDao(3);

    RewardType(int type) {
        this.type = type;
    }

    public final int type;

}
