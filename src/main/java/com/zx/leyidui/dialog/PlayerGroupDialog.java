/*
 * Shows a full-screen dialog with a QR code image that Glide loads from the URL given to the
 * constructor. Tapping the scan button first snapshots the dialog's body view into a bitmap. It
 * then writes the bitmap to the shared image store by the path that suits the device's Android
 * version, tries to open another app's scanner activity, and closes the dialog. The save paths and
 * the launcher report their results through toasts.
 */
package com.zx.leyidui.dialog;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.zx.leyidui.databinding.DialogPlayerGroupBinding;

import java.io.IOException;
import java.io.OutputStream;

public class PlayerGroupDialog extends FullScreenTransparentDialog<DialogPlayerGroupBinding> {

    private String qrcodeUrl;
    public PlayerGroupDialog(@NonNull Context context,String qrcodeUrl) {
        super(context);
        this.qrcodeUrl = qrcodeUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.close.setOnClickListener(button -> dismiss());
        if(!TextUtils.isEmpty(qrcodeUrl))
            Glide.with(getContext()).load(qrcodeUrl).into(binding.qrcode);

        // 保存二维码到相册并打开微信扫一扫
        binding.btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving must come before dismiss so that the body view is still laid out and can
                // be drawn into the bitmap.
                saveToGallery();
                openWxScan();
                dismiss();
            }
        });
    }

    private void openWxScan() {
        try {
            // 尝试启动微信扫一扫界面
            Intent intent = new Intent();
            // With an explicit component, startActivity throws when that package or activity is
            // absent, which sends control into the catch fallback.
            intent.setComponent(new ComponentName(
                    "com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI"
            ));
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            // NEW_TASK lets the start work from a context that is not an Activity, and CLEAR_TOP
            // reuses an existing instance of the target activity in its task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(Intent.ACTION_VIEW);
            getContext().startActivity(intent);
        } catch (Exception e) {
            // 未安装微信则打开微信官网
            Toast.makeText(getContext(), "未安装微信或版本过低", Toast.LENGTH_SHORT).show();
            // The fallback browser intent can also fail when no app handles it, so that failure is
            // only logged.
            try {
                // 打开微信官方网站
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://weixin.qq.com/")));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void saveImageToGalleryApi29(Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // The timestamped name, such as qrcode_<millis>.jpg, keeps successive saves from sharing a
        // display name.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "qrcode_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

        Uri externalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri imageUri = getContext().getContentResolver().insert(externalUri, values);
        // insert returns null when the provider cannot create the entry, so nothing is written.
        if (imageUri == null) {
            Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }

        // Try-with-resources closes the stream even when the write fails; 100 is the highest JPEG
        // quality.
        try (OutputStream outputStream = getContext().getContentResolver().openOutputStream(imageUri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            Toast.makeText(getContext(), "图片已保存", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 保存到相册（兼容旧版本）
     * @param bitmap 要保存的bitmap
     */
    private void saveImageToGalleryLegacy(Bitmap bitmap) {

        // 保存图片
        String name = "qrcode_" + System.currentTimeMillis();

        // insertImage returns the new item's URI as a string, or null on failure, and that result
        // picks the toast.
        String imageUrl = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap, name, "QR Code");
        if (imageUrl != null) {
            Toast.makeText(getContext(), "图片已保存", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 保存二维码到相册
     */
    private void saveToGallery() {
        // 将二维码区域绘制为Bitmap
        int width = binding.body.getWidth();
        int height = binding.body.getHeight();
        // createBitmap throws if the body's width or height is zero. ARGB_8888 uses four bytes per
        // pixel, so a 600 by 800 body needs 1,920,000 bytes.
        Bitmap drawableBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas drawableCanvas = new Canvas(drawableBitmap);
        // Captures only what the body shows at this moment, so a QR image that is still loading is
        // missing from the snapshot.
        binding.body.draw(drawableCanvas);
        // API 29 and above use the MediaStore insert with a relative path, and older versions use
        // insertImage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageToGalleryApi29(drawableBitmap); // 高版本保存
        } else {
            saveImageToGalleryLegacy(drawableBitmap); // 低版本保存
        }
    }
}
