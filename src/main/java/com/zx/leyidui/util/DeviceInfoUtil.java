/*
 * Reports the device's ANDROID_ID, brand and model, and joins them into one labelled string; the
 * ID is read once and kept in a static field for later calls.
 */
package com.zx.leyidui.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class DeviceInfoUtil {

    private static String DEVICE_ID;


    public static String getDeviceId(Context context) {
        if (DEVICE_ID == null) {
            DEVICE_ID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return DEVICE_ID;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getDeviceInfo(Context context) {
        return "DeviceId: " + getDeviceId(context) + ", Brand: " + getBrand() + ", Model: " + getModel();
    }
}
