/*
 * Reports whether the active network has a default proxy, asking ConnectivityManager for it in
 * hasDefaultProxy, which is the only method check uses. isProxyConfigured reads the http.proxyHost
 * and http.proxyPort system properties instead and needs both a non-empty host and a nonzero port.
 */
package app.risk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.Log;

public class ProxyRisk implements RiskCheck<RiskResult2.NetProxyRisk>{

    public boolean isProxyConfigured() {
        String proxyHost = System.getProperty("http.proxyHost");
        String proxyPortStr = System.getProperty("http.proxyPort");
        // An empty or missing port counts as 0; a non-numeric one makes parseInt throw
        // NumberFormatException.
        int proxyPort = !TextUtils.isEmpty(proxyPortStr) ? Integer.parseInt(proxyPortStr) : 0;
        Log.i("ProxyUtil","地址:"+proxyHost+" 端口："+proxyPort);
        return !TextUtils.isEmpty(proxyHost) && proxyPort != 0;
    }

    /**
     * 判断是否存在默认的代理
     */
    public boolean hasDefaultProxy(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager != null && connectivityManager.getDefaultProxy() != null;
    }

    @Override
    public RiskResult2.NetProxyRisk check(Context context) {
        boolean proxyConfigured = hasDefaultProxy(context);
        if (proxyConfigured){
            return new RiskResult2.NetProxyRisk(true);
        }else {
            return new RiskResult2.NetProxyRisk(false);
        }
    }
}
