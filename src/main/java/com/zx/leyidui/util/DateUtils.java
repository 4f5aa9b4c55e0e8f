/*
 * Formats a millisecond timestamp as year-month-day hour:minute text through one shared
 * SimpleDateFormat, in the default time zone.
 */
package com.zx.leyidui.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtils {

    /**
     * 日期表达式
     */
    private final static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    /**
     * 格式化
     */
    public static String formart(long time) {
        return sdf.format(time);
    }

}
