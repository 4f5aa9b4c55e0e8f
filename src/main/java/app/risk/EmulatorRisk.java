/*
 * Guesses whether the app runs on an emulator by matching Build fields against fixed prefixes and
 * substrings, returning true at the first match and false when none matches; check wraps the
 * answer in an EmulatorRisk result and does not use the context.
 */
package app.risk;

import android.content.Context;
import android.os.Build;

public class EmulatorRisk implements RiskCheck<RiskResult2.EmulatorRisk> {


    public static final String TAG = "g";
    public boolean isEmulator() {
        // 获取Android设备信息
        String fingerprint = Build.FINGERPRINT;
        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        String device = Build.DEVICE;
        String product = Build.PRODUCT;
        String hardware = Build.HARDWARE;
        // 检测指纹（Fingerprint）常见特征
        if (fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")) {
            return true;
        }
        // 检测模拟器型号
        if (model.contains("google_sdk") || model.contains("Emulator") || model.contains("Android SDK built for x86")) {
            return true;
        }
        // 检测模拟器制造商
        if (manufacturer.contains("Genymotion")) {
            return true;
        }
        // 检测常见模拟器品牌和设备
        if (brand.startsWith("generic") && device.startsWith("generic")) {
            return true;
        }
        // 检测常见模拟器产品和硬件
        if ("google_sdk".equals(product)) {
            return true;
        }
        if (hardware.contains("goldfish") || hardware.contains("ranchu")) {
            return true;
        }
        return false;
    }

    @Override
    public RiskResult2.EmulatorRisk check(Context context) {
        boolean emulator = isEmulator();
        if (emulator){
            return new RiskResult2.EmulatorRisk(true);
        }else {
            return new RiskResult2.EmulatorRisk(false);
        }
    }
}
