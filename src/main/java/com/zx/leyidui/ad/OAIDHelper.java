/*
 * Static wrappers that check OAID support and read the OAID through the oaid library, both using
 * the application-wide MApplication.context so callers need no Context of their own.
 */
package com.zx.leyidui.ad;

import com.zx.leyidui.MApplication;

import oaid.OaidSupportChecker;
import oaid.OaidProvider;

public class OAIDHelper {

    /**
     * 是否支持获取OAID
     *
     * @return true为支持 false为暂不支持
     */
    public static boolean isSupportedOAID() {
        boolean supported = OaidSupportChecker.isSupported(MApplication.context);
        return supported;
    }

    /**
     * 获取OAID
     *
     * @return OAID
     */
    public static String getOAID() {
        return OaidProvider.getOaid(MApplication.context);
    }

}
