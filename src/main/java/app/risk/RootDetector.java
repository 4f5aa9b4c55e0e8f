/*
 * Gathers root indicators from six independent probes: known su paths, starting su, build tags,
 * getprop properties, a hook-framework class, and bootloader state. Each probe returns
 * human-readable finding lines, or an empty list, and check concatenates them in a fixed order
 * into one RootRisk.
 */
package app.risk;

import android.content.Context;
import android.os.Build;

import device.BootloaderChecker;
import com.blankj.utilcode.util.DeviceUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RootDetector implements RiskCheck<RiskResult2.RootRisk> {

    //检查那些跟root相关的文件和文件夹是否存在
    public List<String> checkRootFiles() {
        List<String> result = new ArrayList<>();
        // Only existence is tested, so a path that exists but cannot be run still counts; each hit
        // adds one line naming that path.
        String[] paths = new String[]{"/system/bin/su","/system/xbin/su","/sbin/su","/system/su",
                "/system/bin/.ext/.su","/system/usr/we-need-root/su","/data/local/xbin/su",
                "/data/local/bin/su","/data/local/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                result.add("检查到root相关文件/文件夹："+path);
            }
        }
        return result;
    }

    //检查有没有可执行su命令
    public List<String> checkSuCommand() {
        Process process = null;
        try {
            // Merely starting su counts as a finding; finally destroys the process, and an
            // IOException, such as when su is absent, means no finding.
            process = Runtime.getRuntime().exec("su");
            return Collections.singletonList("检查到可执行超级管理员命令");
        } catch (IOException e) {
            return Collections.emptyList();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    //检查build.tags测试信息
    public List<String> checkBuildTags() {
        final String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys")) {
            return Collections.singletonList("检查到 Build.TAGS");
        }
        return Collections.emptyList();
    }

    //检查系统环境属性
    public List<String> checkSystemProperties(){
        List<String> result = new ArrayList<>();
        String[] strArray;
        // For one manufacturer, matched case-insensitively, only the debuggable property is
        // queried; all others also query the selinux property.
        if(DeviceUtils.getManufacturer().equalsIgnoreCase("samsung")){
            strArray = new String[]{
                    "ro.debuggable"};
        }else {
            strArray = new String[]{
                    "ro.build.selinux",
                    "ro.debuggable"};
        }
        int length = strArray.length;

        for (int i = 0; i < length; ++i) {
            String str = strArray[i];
            try {

                java.lang.Process process = java.lang.Runtime.getRuntime().exec(new StringBuilder().append("getprop").append(" ").append(str).toString());
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line;
                try {
                    // Only the first output line is read, and the process and reader are released
                    // before that line is tested.
                    line = reader.readLine();
                } finally {
                    process.destroy();
                    reader.close();
                }
                if (line != null) {
                    // Any first line containing the character 1 or the word permissive is flagged,
                    // while a null line gives no finding; an IOException is printed and the loop
                    // goes on.
                    if (line.contains("1") || line.contains("permissive")) {
                        result.add("检查到系统环境属性异常:" + str);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public List<String> checkBootloader(){
        boolean flag = BootloaderChecker.isUnlocked();
        if(flag){
            return Collections.singletonList("检查到解锁Bootloader");
        }else {
            return Collections.emptyList();
        }

    }

    public List<String> checkXposed(){
        try {
            // Catching Throwable makes a missing class and a linkage error both count as no
            // finding.
            Class.forName("de.robv.android.xposed.XposedHelpers");
            return Collections.singletonList("检查到Xposed框架");
        } catch (Throwable e) {
            return Collections.emptyList();
        }
    }

    @Override
    public RiskResult2.RootRisk check(Context context) {
        List<String> result = new ArrayList<>();
        List<String> tmp0 = checkRootFiles();
        result.addAll(tmp0);

        List<String> tmp1 = checkSuCommand();
        result.addAll(tmp1);

        List<String> tmp2 = checkBuildTags();
        result.addAll(tmp2);

        List<String> tmp3 = checkSystemProperties();
        result.addAll(tmp3);

        List<String> tmp4 = checkXposed();
        result.addAll(tmp4);

        List<String> tmp5 = checkBootloader();
        result.addAll(tmp5);

        // The list is passed in both branches, so an undetected result carries an empty list
        // rather than null.
        if (result.isEmpty()) {
            return new RiskResult2.RootRisk(false, result);
        }

        return  new RiskResult2.RootRisk(true, result);
    }

}
