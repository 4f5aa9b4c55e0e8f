package app.risk;

import android.content.Context;
import android.util.Log;

import com.zx.leyidui.util.AppInstallUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Looks for installed apps that hook, clone or drive other apps (hook frameworks, virtual spaces,
 * memory editors, auto clickers). Found package names are reported as an application risk.
 */
public class ExtraRisk implements RiskCheck<RiskResult2.ApplicationRisk> {

    public static final String TAG = "ExtraRisk";

    // 风险应用包名列表
    public final List<String> riskPackages = Arrays.asList(
            "de.robv.android.xposed.installer", // Xposed
            "org.meowcat.edxposed.manager", // EdXposed
            "org.lsposed.manager", // LSPosed
            "io.va.exposed", // VirtualXposed
            "com.lbe.parallel.intl", // 双开空间
            "catch_.me_.if_.you_.can_", // GameGuardian
            "com.chelpus.lackypatch", // Lucky Patcher
            "com.truedevelopersstudio.automatictap.autoclicker" // 自动点击器
    );

    @Override
    public RiskResult2.ApplicationRisk check(Context context) {
        List<String> found = new ArrayList<>();
        for (String packageName : riskPackages) {
            if (AppInstallUtil.isAppInstalled(context, packageName)) {
                Log.i(TAG, "检查到风险应用：" + packageName);
                found.add(packageName);
            }
        }
        if (found.isEmpty()) {
            return new RiskResult2.ApplicationRisk(false);
        }
        return new RiskResult2.ApplicationRisk(found);
    }
}
