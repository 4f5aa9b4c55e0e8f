package device;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads the boot properties the bootloader sets. An unlocked bootloader shows as verified boot
 * state "orange", flash lock "0" or vbmeta device state "unlocked". A property that cannot be read
 * counts as locked.
 */
public class BootloaderChecker {

    public static boolean isUnlocked() {
        return "orange".equals(getProp("ro.boot.verifiedbootstate"))
                || "0".equals(getProp("ro.boot.flash.locked"))
                || "unlocked".equals(getProp("ro.boot.vbmeta.device_state"));
    }

    private static String getProp(String name) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"getprop", name});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = reader.readLine();
            return line == null ? null : line.trim();
        } catch (IOException e) {
            return null;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
