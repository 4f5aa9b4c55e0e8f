/*
 * Stand-in for the OAID library (oaid.*, the device's open advertising identifier; not served on Maven Central).
 * No device identifier service is here: OAID is not supported.
 */
package oaid;

import android.content.Context;

public final class OaidSupportChecker {
    private OaidSupportChecker() {
    }

    public static boolean isSupported(Context context) {
        return false;
    }
}
