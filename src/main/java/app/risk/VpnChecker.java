/*
 * Reports a VpnRisk when the capabilities of the active network include the VPN transport.
 */
package app.risk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class VpnChecker implements RiskCheck<RiskResult2.VpnRisk> {
    public VpnChecker() {
    }

    /**
     * Static, so it can be called without an instance; it returns false when the service, the
     * active network or its capabilities are null, and check turns that into an undetected risk.
     */
    public static boolean isVpnActive(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
        if (connectivityManager != null) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null) {
                    //4 即 TRANSPORT_VPN
                    return networkCapabilities.hasTransport(4);
                }
            }
        }

        return false;
    }

    @Override
    public RiskResult2.VpnRisk check(Context context) {
        return isVpnActive(context) ? new RiskResult2.VpnRisk(true) : new RiskResult2.VpnRisk(false);
    }
}
