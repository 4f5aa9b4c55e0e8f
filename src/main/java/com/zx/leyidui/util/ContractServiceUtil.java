/*
 * Opens a customer-service chat link in an external app, for either the store's customer service
 * or the business contact of a user. The UserBean overload picks the link by service type and
 * hands it to the String overload. That overload checks that the chat app is installed, accepts
 * only links under two fixed https prefixes, and starts an ACTION_VIEW intent in a new task. If
 * the app is absent, its download page opens instead; invalid input or a launch failure shows a
 * toast.
 */
package com.zx.leyidui.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.leyidui.data.local.bean.UserBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ContractServiceUtil {
    public static final int TYPE_CUSTOMER = 1;
    public static final int TYPE_BUSINESS = 2;

    /**
     * 联系客服的方法
     */
    public static void contractService(@NonNull Context context, @Nullable UserBean user, @ServiceTpe int type) {
        if (context == null || user == null) {
            Toast.makeText(context, "无效的服务链接参数", Toast.LENGTH_SHORT).show();
            return;
        }
        // A type other than the two constants matches no case and does nothing.
        switch (type) {
            case TYPE_CUSTOMER:
                contractService(context, user.getStoreCustomService().getCustomerLink());
                break;
            case TYPE_BUSINESS:
                contractService(context, user.getBusinessService().getCustomerLink());
                break;
        }
    }

    /**
     * 联系客服的方法
     */
    public static void contractService(@NonNull Context context, @Nullable String customerLink) {
        if (context == null) {
            // With no context, the toast goes to the activity reported by TopActivityManager.
            Toast.makeText(TopActivityManager.getTopActivity(), "无效的服务链接参数", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(customerLink)) {
            Toast.makeText(context, "无效的服务链接参数", Toast.LENGTH_SHORT).show();
            return;
        }
        //跳转到微信客服的互动
        try {
            if (isWeChatInstalled(context)) {
                // 构建微信打开链接的 Intent
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(customerLink));
                // FLAG_ACTIVITY_NEW_TASK lets the intent start from a non-activity context such as
                // the application.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // 检查链接是否合法
                if (customerLink.startsWith("https://work.weixin.qq.com/") ||
                        customerLink.startsWith("https://support.wechat.com/")) {
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "无效的微信客服链接", Toast.LENGTH_SHORT).show();
                }
            } else {
                openWeChatDownloadPage(context);
            }
        } catch (Exception e) {
            Toast.makeText(context, "打开微信客服失败", Toast.LENGTH_SHORT).show();
        }
    }

    // 检查是否安装了微信
    private static boolean isWeChatInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, and
            // that is the signal used here.
            pm.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // 打开微信下载页面
    private static void openWeChatDownloadPage(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://weixin.qq.com/"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * 服务类型
     */
    @IntDef({
            TYPE_CUSTOMER,
            TYPE_BUSINESS
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ServiceTpe {

    }
}
