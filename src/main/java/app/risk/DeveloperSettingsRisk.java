/*
 * Reports whether developer options are on by reading the global DEVELOPMENT_SETTINGS_ENABLED
 * setting, where a missing value reads as 0 and only exactly 1 counts as enabled; check wraps that
 * boolean in RiskResult2.DebugModeRisk.
 */
package app.risk;

import android.content.Context;
import android.provider.Settings;

public class DeveloperSettingsRisk implements RiskCheck<RiskResult2.DebugModeRisk> {
    public boolean isDevelopmentEnabled(Context context) {
        // 获取开发者选项设置
        int developmentEnabled = Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        return developmentEnabled == 1;
    }

    @Override
    public RiskResult2.DebugModeRisk check(Context context) {
        boolean result = isDevelopmentEnabled(context);
        if (result) {
            return new RiskResult2.DebugModeRisk(true);
        }else {
            return new RiskResult2.DebugModeRisk(false);
        }
    }
}
