/*
 * Stand-in for the OAID library (oaid.*, the device's open advertising identifier; not served on Maven Central).
 * No device identifier service is here: the OAID is empty.
 */
package oaid;

import android.content.Context;

public final class OaidProvider {
    private OaidProvider() {
    }

    public static String getOaid(Context context) {
        return "";
    }
}
