/*
 * Holds the banner position codes for the main page and the offers page.
 */
package com.zx.leyidui.model;

public class BannerTypes {
    //banner展示位置, 1:主页,6:特惠
    public static final Integer POSITION_MAIN = 1;
    public static final Integer POSITION_SP = 6;
}
