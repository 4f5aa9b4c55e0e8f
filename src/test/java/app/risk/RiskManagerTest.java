/*
 * Robolectric test that runs RiskManager's checks on the emulated app twice: once as the runtime
 * starts it, then after faking developer settings, a generic emulator build fingerprint, an absent
 * SIM, a localhost proxy, a VPN transport on the active network and three enabled accessibility
 * services. detected gathers only the results whose getDetected is true, keyed by risk type, and
 * service fabricates an accessibility service whose package is installed in the shadow package
 * manager with or without FLAG_SYSTEM.
 */
package app.risk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.ProxyInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.accessibility.AccessibilityManager;

import com.zx.sercurity.RiskEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The device checks MainActivity's risk dialog lists: a clean device raises none, each signal raises its own. */
@RunWith(RobolectricTestRunner.class)
public class RiskManagerTest {
    // the root check reads the host's own files (a build machine has su), so it is left out
    private static final List<Class<? extends RiskCheck<?>>> HOST_BOUND = List.of(RootDetector.class);

    @Test
    public void eachDeviceSignalRaisesItsOwnRisk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Baseline before any setting is changed, so every risk asserted later comes from the
        // fakes below.
        assertEquals(Map.of(), detected(app));

        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        ShadowBuild.setFingerprint("generic/sdk_gphone64_x86_64/emu64x:15/AE3A/1:userdebug/dev-keys");
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setProxyForNetwork(null, ProxyInfo.buildDirectProxy("localhost", 8888));
        NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        // The VPN capabilities go on the network getActiveNetwork returns, not on a new one.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), vpn);
        // a system service and a trusted keyboard are safe; a service the user turned on is not
        AccessibilityManager am = app.getSystemService(AccessibilityManager.class);
        shadowOf(am).setEnabled(true);
        shadowOf(am).setEnabledAccessibilityServiceList(List.of(service(app, "com.android.talkback", true),
                service(app, "com.sohu.inputmethod.sogou", false), service(app, "com.example.autoclicker", false)));

        // A TreeMap, because Map.of rejects the null values most detected risks carry; the later
        // equals compares entries only, whatever the map class.
        Map<RiskEnum, Object> expected = new TreeMap<>();
        expected.put(RiskEnum.NoSIM, null);
        expected.put(RiskEnum.IsEmulator, null);
        expected.put(RiskEnum.DebugMode, null);
        // The value is a list of package names, holding only the autoclicker.
        expected.put(RiskEnum.AccessibilityServiceRisk, List.of("com.example.autoclicker"));
        expected.put(RiskEnum.NetProxyRisk, null);
        expected.put(RiskEnum.VPNRisk, null);
        assertEquals(expected, detected(app));
    }

    /** Detected risks by type, with their values. */
    private static Map<RiskEnum, Object> detected(Application app) {
        Map<RiskEnum, Object> found = new TreeMap<>();
        // Every check runs except the classes in HOST_BOUND.
        for (RiskResult2<?> result : new RiskManager().collectRisksExcluding(app, HOST_BOUND)) {
            // Undetected results are dropped, so a map with fewer entries means a signal went
            // unnoticed.
            if (result.getDetected()) found.put(result.getType(), result.getValue());
        }
        return found;
    }

    private static AccessibilityServiceInfo service(Application app, String pkg, boolean system) {
        PackageInfo installed = new PackageInfo();
        installed.packageName = pkg;
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = pkg;
        installed.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        // Installing the package lets a lookup by package name find the same flags.
        shadowOf(app.getPackageManager()).installPackage(installed);
        ResolveInfo resolve = new ResolveInfo();
        resolve.serviceInfo = new ServiceInfo();
        resolve.serviceInfo.packageName = pkg;
        resolve.serviceInfo.name = pkg + ".Service";
        // The resolve info shares the installed ApplicationInfo, so FLAG_SYSTEM reads the same
        // from the service info and from the package manager.
        resolve.serviceInfo.applicationInfo = installed.applicationInfo;
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        info.setResolveInfo(resolve);
        info.setComponentName(new ComponentName(pkg, pkg + ".Service"));
        return info;
    }
}
