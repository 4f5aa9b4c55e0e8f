/*
 * Reports which enabled accessibility services run beyond those treated as expected. check first
 * asks AccessibilityManager whether accessibility is on; if so it lists the enabled services and
 * builds a set of allowed package names from the enabled input methods plus a fixed list. It then
 * sets aside each service whose app is a system app or whose package is in that set. Any services
 * left are reported by package name in a RiskResult2.AccessibilityRisk; otherwise a no-risk result
 * is built.
 */
package app.risk;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AccessibilityRisk implements RiskCheck<RiskResult2.AccessibilityRisk> {
    public static final String TAG = "ASRisk";
    // 判断无障碍模式是否开启
    public final boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Without the service, accessibility counts as off, so check goes straight to the no-risk
        // result.
        if (accessibilityManager == null){
            return false;
        }
        Log.i(TAG, "checkAccessibilityServiceOpen: ");
        return accessibilityManager.isEnabled();
    }

    // 获取无障碍已开启的服务(模块)
    public final List<AccessibilityServiceInfo> getEnabledAccessibilityServices(Context context) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // FEEDBACK_ALL_MASK asks for enabled services of every feedback type, not just one kind.
        return accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);

    }

    // 获取已开启的输入法
    public final List<InputMethodInfo> getEnabledInputMethods(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager==null){
            // An empty list means only the fixed trusted list supplies allowed package names.
            return Collections.emptyList();
        }
        return inputMethodManager.getEnabledInputMethodList();
    }

    // 判断应用是否为系统应用
    public final boolean isSystemApp(ApplicationInfo applicationInfo) {
        // Both preinstalled system apps and system apps later updated count as system apps.
        return (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ||
                (applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
    }

    // 受信任的输入法包名列表
    public final List<String> trustedInputMethods = Arrays.asList(
            "com.baidu.input", // 百度输入法
            "com.iflytek.inputmethod", // 讯飞输入法
            "com.tencent.qqpinyin", // QQ输入法
            "com.google.android.inputmethod.latin", // Google键盘
            "com.sohu.inputmethod.sogou", // 搜狗输入法
            "com.android.inputmethod.latin" // 默认AOSP键盘
    );

    /**
     * A result built from package names is returned only when at least one enabled service
     * survives filtering; every other path builds the false result.
     */
    @Override
    public RiskResult2.AccessibilityRisk check(Context context) {

        // 判断是否开启了无障碍模式
        if (isAccessibilityEnabled(context)) {

            // 获取已开启的无障碍服务(模块)
            List<AccessibilityServiceInfo> enabledAccessibilityServices = new ArrayList<>(getEnabledAccessibilityServices(context));

            // 已开启的输入法与受信任的输入法包名，均视为安全
            Set<String> enabledInputMethodPackageNames = new HashSet<>();
            // Input methods the user has enabled count as allowed even when absent from the fixed
            // list; the set removes duplicates between the two sources.
            for (InputMethodInfo inputMethod : getEnabledInputMethods(context)) {
                enabledInputMethodPackageNames.add(inputMethod.getPackageName());
            }
            enabledInputMethodPackageNames.addAll(trustedInputMethods);

            List<AccessibilityServiceInfo> safeAsList = new ArrayList<>();
            // The try wraps the whole loop, so one package that cannot be found ends filtering:
            // services not yet examined stay in the list and are reported as user-enabled.
            try {
                // 如果是系统App就认为安全 如果是受信任的输入法，也认为安全
                for (AccessibilityServiceInfo accessibilityServiceInfo : enabledAccessibilityServices) {
                    // The service's own package is what gets looked up and compared.
                    String packageName = accessibilityServiceInfo.getResolveInfo().serviceInfo.packageName;
                    // 系统app，添加到安全表
                    if (isSystemApp(context.getPackageManager().getApplicationInfo(packageName, 0))) {
                        safeAsList.add(accessibilityServiceInfo);
                        Log.i(TAG, "sys packageName: " + packageName);
                        continue;
                    }
                    // 受信任输入法，添加到安全表
                    if (enabledInputMethodPackageNames.contains(packageName)) {
                        safeAsList.add(accessibilityServiceInfo);
                        Log.i(TAG, "sys packageName: " + packageName);
                        continue;
                    }
                    Log.i(TAG, "other packageName: " + packageName);
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.i(TAG, Arrays.toString(e.getStackTrace()));
            }
            // 在这个地方, 剩下的都可以认为是用户自己开启的了.
            enabledAccessibilityServices.removeAll(safeAsList);
            // safeAsList holds objects taken from this same list, so removeAll drops exactly
            // those. For example, with three enabled services where one belongs to a system app
            // and one to an enabled keyboard, one package name is reported.
            if (!enabledAccessibilityServices.isEmpty()) {
                // 获取所有已开启的辅助功能服务包名（user opened）
                ArrayList<String> selfOpenedAccessibilityServices = new ArrayList<>();
                for (AccessibilityServiceInfo accessibilityServiceInfo : enabledAccessibilityServices) {
                    selfOpenedAccessibilityServices.add(accessibilityServiceInfo.getResolveInfo().serviceInfo.packageName);
                }
                return new RiskResult2.AccessibilityRisk(selfOpenedAccessibilityServices);
            }
        }
        // Reached both when accessibility is off and when every enabled service was filtered out.
        Log.i(TAG, "无障碍模式未开启");
        return new RiskResult2.AccessibilityRisk(false);
    }
}
