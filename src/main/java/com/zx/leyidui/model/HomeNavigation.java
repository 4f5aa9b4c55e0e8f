/*
 * Links each bottom tab to its position index and menu item id, with lookups in both directions.
 */
package com.zx.leyidui.model;

import com.zx.leyidui.R;

public enum HomeNavigation {
    Home(0, R.id.main_tab_item_home),
    SpecialOffers(1, R.id.main_tab_item_special),
    Mine(4, R.id.main_tab_item_mine);

    public final int index;
    public final int menuId;

    HomeNavigation(int index, int menuId) {
        this.index = index;
        this.menuId = menuId;
    }

    /**
     * Scans the constants in declaration order; an index with no tab, such as 2 or 3, returns
     * Home.
     */
    public static HomeNavigation valueOfIndex(int index) {
        for (HomeNavigation e : values()) {
            if (e.index == index) {
                return e;
            }
        }
        return Home;
    }

    /**
     * An unknown menu id also returns Home, so a caller cannot tell it apart from a real Home
     * match.
     */
    public static HomeNavigation valueOfResId(int menuId) {
        for (HomeNavigation e : values()) {
            if (e.menuId == menuId) {
                return e;
            }
        }
        return Home;
    }
}
