package com.zx.leyidui.util;

import com.zx.leyidui.model.Percent2Yuan;

/**
 * Money is held in fen (cents); this turns it into a plain yuan string such as "12.34".
 */
public class MoneyUtil {

    public static String formart2Y(int fen) {
        return new Percent2Yuan(fen).toString();
    }
}
