/*
 * Builds an invite dialog that asks the API for a shared-order record, turns it into a link with
 * query parameters and shows that link as a QR code. Three buttons reuse the result: one sends the
 * link text to WeChat through a share intent, one draws the dialog body into a bitmap and saves it
 * to the media store, and one draws the same body and posts it to WeChat Moments through the open
 * SDK. The link lives in the url field, which only a successful response fills, and the request's
 * Disposable is released when the dialog stops.
 */
package com.zx.leyidui.dialog;

import com.king.zxing.util.CodeUtils;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.order.SharedOrderDto;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.databinding.DialogInviteFriendBinding;
import com.zx.leyidui.util.RxUtil;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class InviteFriendDialog extends FullScreenTransparentDialog<DialogInviteFriendBinding>{
    private final ApiService apiService;
    private String url;
    /**
     * Kept so that onStop can dispose the request if it is still running.
     */
    private Disposable shareDisposable;
    public InviteFriendDialog(@NonNull Context context, ApiService apiService) {
        super(context);
        this.apiService = apiService;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.close.setOnClickListener(v -> dismiss());
        // A code of 0 counts as success; any other code shows the server's message, and a
        // transport error shows the exception's message.
        shareDisposable = apiService.shareInviteOrder().compose(RxUtil.applySchedulers()).subscribe(new Consumer<BaseResp<SharedOrderDto>>() {
            @Override
            public void accept(BaseResp<SharedOrderDto> sharedOrderDtoBaseResp) throws Throwable {
                if(sharedOrderDtoBaseResp.getCode() == 0){
                    SharedOrderDto sharedOrderDto = sharedOrderDtoBaseResp.getData();
                    // For example, a linkUrl of base with userNo U1, productNo P2 and sourceId S3
                    // gives base?sign=U1&product=P2&source=S3; the values are joined as they are,
                    // with no URL encoding.
                    url = sharedOrderDto.getLinkUrl() + "?sign=" + sharedOrderDto.getUserNo() + "&product=" +
                            sharedOrderDto.getProductNo() + "&source=" + sharedOrderDto.getSourceId();
                    // ZXing's CodeUtils renders the link as a 600-pixel QR bitmap.
                    Bitmap bitmap = CodeUtils.createQRCode(url, 600);
                    binding.qrcode.setImageBitmap(bitmap);
                    
                }else {
                    Toast.makeText(getContext(), sharedOrderDtoBaseResp.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        binding.wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWx();
            }
        });
        binding.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveToGallery();

            }
        });
        binding.pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the body at its current laid-out size, so the picture holds the QR code
                // only after the request has filled it in; createBitmap rejects a zero width or
                // height, so the body must be laid out first.
                Bitmap screenShot = Bitmap.createBitmap(binding.body.getWidth(),
                        binding.body.getHeight(), Bitmap.Config.ARGB_8888);
                // 创建画布
                Canvas canvas = new Canvas(screenShot);
                // 让 binding.body 绘制内容
                binding.body.draw(canvas);
                shareBitmapToWeChatUsingSDK(screenShot);

            }
        });
    }

    @Override
    protected void onStop() {
        // Disposing here cancels a pending request, so its callbacks do not run against a dialog
        // that is no longer shown.
        if (shareDisposable != null) {
            shareDisposable.dispose();
        }
        super.onStop();
    }
    // 将 Bitmap 转换为字节数组
    private byte[] bitmapToByteArray(Bitmap bitmap, int maxSizeInKB) {
        // Starts at JPEG quality 100 and lowers it by 10 on each pass until the size fits or the
        // quality reaches 0, so there are at most 10 recompressions. The size check uses whole
        // kilobytes: with maxSizeInKB set to 32, a result of 40000 bytes gives 39 > 32 and is
        // redone, while 33791 bytes gives 32 and is kept. At quality 0 the bytes are returned even
        // if they are still too large.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

        while (baos.toByteArray().length / 1024 > maxSizeInKB && quality > 0) {
            // reset clears the earlier output, so each pass measures only its own encoding.
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }

        return baos.toByteArray();
    }

    // 创建合并后的图片
    private Bitmap combineBitmaps(Bitmap body, Bitmap qrcode) {
        int width = body.getWidth();
        int height = body.getHeight();

        int qrWidth = qrcode.getWidth();
        qrcode.getHeight();

        // 创建一个新的空白图片作为画布
        Bitmap combinedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combinedBitmap);

        // 将 body 绘制到画布上
        canvas.drawBitmap(body, 0, 0, null);

        // 将 qrcode 绘制到画布上
        float left = (width - qrWidth) / 2f;
        float top = body.getHeight()*0.24f;
        canvas.drawBitmap(qrcode, left, top, null);

        return combinedBitmap;
    }



    private Bitmap getBitmapFromView(View view) {
        // 创建一个与 view 相同大小的 Bitmap
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // 创建画布
        Canvas canvas = new Canvas(bitmap);
        // 让 view 绘制内容
        view.draw(canvas);
        return bitmap;
    }
    // 检查微信是否已安装
    private boolean isWeChatInstalled() {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and the
            // catch turns that into false.
            getContext().getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return false;

    }

    // Android 10+ 适用的保存方法
    @RequiresApi(Build.VERSION_CODES.Q)
    private void saveImageToGalleryApi29(Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // The millisecond timestamp keeps the display names of separate saves distinct.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "qrcode_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH places the file under Pictures without a file path; this column exists
        // only from API 29.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

        Uri uri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = getContext().getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            Toast.makeText(getContext(), "图片已保存", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    // Android 9 及以下适用的保存方法
    private void saveImageToGalleryLegacy(Bitmap bitmap) {
        // insertImage returns null when the insert fails, which the check below reports.
        String savedImageURL = MediaStore.Images.Media.insertImage(
                getContext().getContentResolver(), bitmap, "qrcode_" + System.currentTimeMillis(), "QR Code"
        );
        if (savedImageURL != null) {
            Toast.makeText(getContext(), "图片已保存", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void saveToGallery() {


        Bitmap screenShot = Bitmap.createBitmap(binding.body.getWidth(),
                binding.body.getHeight(), Bitmap.Config.ARGB_8888);
        // 创建画布
        Canvas canvas = new Canvas(screenShot);
        // 让 binding.body 绘制内容
        binding.body.draw(canvas);

        // Takes the RELATIVE_PATH route on API 29 and later, and the older insertImage call below
        // that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageToGalleryApi29(screenShot);
        } else {
            saveImageToGalleryLegacy(screenShot);
        }
    }

    private void shareBitmapToWeChatUsingSDK(Bitmap screenShot) {
        final String APP_ID = com.zx.leyidui.BuildConfig.WX_ID;
        // Registers with the app id from BuildConfig; the third argument turns on the SDK's
        // signature check.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(getContext(), APP_ID, true);

        // 检查微信是否已安装
        if (!iwxapi.isWXAppInstalled()) {
            Toast.makeText(getContext(), "微信未安装", Toast.LENGTH_SHORT).show();
            return;
        }

        // 构造分享内容
        WXImageObject imgObj = new WXImageObject(screenShot);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // 生成缩略图
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(screenShot, 150, 150, true);
        msg.thumbData = bitmapToByteArray(thumbBitmap, 32);

        // 构造请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp gives each request its own transaction tag.
        req.transaction = "img_" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneTimeline sends to Moments rather than to a single chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline; // 朋友圈

        // 发送请求
        iwxapi.sendReq(req);
    }

    private void shareToWx() {
        // Sends the link as plain text. Limiting the intent to the com.tencent.mm package means
        // only that app can receive it, and the catch for ActivityNotFoundException covers the
        // case where the app is installed but cannot take the share.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);
        if(isWeChatInstalled()){
            shareIntent.setPackage("com.tencent.mm");
            try {
                getContext().startActivity(shareIntent);
            }catch (ActivityNotFoundException e){
                Toast.makeText(getContext(), "分享失败，请检查微信是否安装", Toast.LENGTH_SHORT).show();

            }
        }else {
            Toast.makeText(getContext(), "未安装微信", Toast.LENGTH_SHORT).show();

        }
    }
}
