/*
 * Reports whether an app under a fixed package name appears present, either installed or leaving a
 * folder named MT2 on shared storage. check calls hasMtManager first and looks at storage only
 * when the package is not found. Before Android 10 the folder is tested directly, which needs the
 * storage read permission; from Android 10 on MediaStore is asked for any external file whose
 * display name is MT2. Either finding yields a true result.
 */
package app.risk;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.File;

public class MtManagerRisk implements RiskCheck<RiskResult2.MtManagerRisk>{

    public static final String TAG = "MTRisk";

    /**
     * Looks for rows in MediaStore's external files table whose DISPLAY_NAME equals name exactly;
     * true if any row exists, false when the query returns null.
     */
    public boolean hasMediaFile(Context context, String name) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        String selection = MediaStore.Files.FileColumns.DISPLAY_NAME  + "=?";
        String[] selectionArgs = new String[]{name};
        Cursor owner = contentResolver.query(uri, null, selection, selectionArgs, null);
        Log.i(TAG,uri.toString());
        if (owner != null) {
            boolean result = owner.getCount()>0;
            String msg = owner.getCount() + "";
            Log.i(TAG,msg);
            owner.close();
            return result;
        }
        return false;
    }


    /**
     * 检查是否安装了 MT 管理器
     *
     * @return 如果安装了返回 true，否则返回 false
     */
    public final boolean hasMtManager(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // Only whether the lookup throws matters; the returned PackageInfo is not used.
            packageManager.getPackageInfo("bin.mt.plus", PackageManager.GET_ACTIVITIES);
            // 安装了 MT 管理器
            Log.i(TAG,"检查到安装了MT管理器");
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // 未安装 MT 管理器
            Log.i(TAG,"未安装MT管理器");
            return false;
        }
    }

    /**
     * 检查存储设备下是否含有MT2文件夹
     * @return 如果含有文件夹 true 没有 false
     */
    public final boolean hasMtFileOnStorage(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Without the permission the folder cannot be read, so the answer is false rather than
            // a guess.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // 检查内部存储权限是否已被授权，如果没有被授权，说明无法读取储存设备
                Log.i(TAG,"安卓版本大于6.0，未授权存储权限");
                return false;
            }
            File mtFolder = new File(Environment.getExternalStorageDirectory(), "MT2");
            Log.i(TAG,"安卓版本大于6.0");
            return mtFolder.exists();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Log.i(TAG,"安卓版本大于10");
            return hasMediaFile(context,"MT2");
        }
        return false;
    }

    @Override
    public RiskResult2.MtManagerRisk check(Context context) {
        // banMT is true only when neither check finds anything; with ||, storage is not examined
        // once the package is found.
        boolean banMT = !(hasMtManager(context) || hasMtFileOnStorage(context));
        if (banMT){
            return new RiskResult2.MtManagerRisk(false);
        }else {
            return new RiskResult2.MtManagerRisk(true);
        }
    }
}
