/*
 * onCreate wires the three poster buttons and then starts loadQrCode. Each button takes a bitmap
 * of binding.pain from ShareCloudProductDialog.getLinearLayoutScreenshot, runs its action and
 * dismisses. loadQrCode fetches the share data, builds the link and QR code off the main thread
 * and sets the bitmap on binding.qrcode. Its subscription is kept in disposable and disposed in
 * onStop. Saving picks a MediaStore route by SDK level, sending to a chat uses an ACTION_SEND
 * intent, and Moments uses the WeChat SDK.
 */
package com.zx.leyidui.dialog;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.king.zxing.util.CodeUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zx.leyidui.AppResources;
import com.zx.leyidui.BuildConfig;
import com.zx.leyidui.bean.order.SharedOrderDto;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.databinding.DialogInviteFriendsQrCodeBinding;
import com.zx.leyidui.dialog.cloud.ShareCloudProductDialog;
import com.zx.leyidui.util.EncryptUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Poster asking friends to help one order. Its QR code holds the share page link with the order
 * in the encrypted order= parameter (leyidui://help?orderId=N), the form ClipboardUrlMatcher reads
 * back when a friend opens it. The poster (binding.pain) can be sent to a WeChat chat, saved to
 * the gallery or posted to Moments.
 */
public class InviteFriendsQrCodeDialog extends FullScreenTransparentDialog<DialogInviteFriendsQrCodeBinding> {
    /**
     * Source of shareInviteOrder, the share data the QR link is built from.
     */
    private final ApiService apiService;
    /**
     * Put into the encrypted order parameter of the QR link.
     */
    private final int orderId;
    /**
     * The pending QR request; set in onCreate and disposed in onStop.
     */
    private Disposable disposable;

    public InviteFriendsQrCodeDialog(@NonNull Context context, ApiService apiService, int orderId) {
        super(context);
        this.apiService = apiService;
        this.orderId = orderId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.close.setOnClickListener(v -> dismiss());
        binding.inviteVx.setOnClickListener(v -> {
            // The bitmap is taken at tap time, so it holds the QR code only if loadQrCode has
            // already finished.
            shareBitmapToWeChat(ShareCloudProductDialog.getLinearLayoutScreenshot(binding.pain));
            dismiss();
        });
        binding.inviteSave.setOnClickListener(v -> {
            saveToGallery();
            dismiss();
        });
        binding.inviteFriends.setOnClickListener(v -> {
            shareBitmapToWeChatUsingSDK(ShareCloudProductDialog.getLinearLayoutScreenshot(binding.pain));
            dismiss();
        });
        // Runs after the listeners are set; Dialog.onCreate runs only on the first show, so later
        // shows do not reload the code.
        loadQrCode();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disposing drops a QR result that arrives after the dialog stops, so neither the image
        // nor the error toast is applied to a stopped dialog.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * The link and the QR code are made on io; only the bitmap comes back to the main thread.
     */
    private void loadQrCode() {
        disposable = apiService.shareInviteOrder()
                .subscribeOn(Schedulers.io())
                .flatMap(resp -> {
                    // A failed response becomes an error, so the toast shows the server's message.
                    if (!resp.isSuccess()) {
                        return Observable.<Bitmap>error(new RuntimeException(resp.getMsg()));
                    }
                    SharedOrderDto data = resp.getData();
                    String order = URLEncoder.encode(EncryptUtils.encrypt("leyidui://help?orderId=" + orderId), StandardCharsets.UTF_8.toString());
                    // Only order is URL-encoded; sign, product and source are appended as the
                    // server returns them.
                    String url = data.getLinkUrl() + "?sign=" + data.getUserNo() + "&product=" + data.getProductNo() + "&source=" + data.getSourceId() + "&order=" + order;
                    Bitmap logo = BitmapFactory.decodeResource(getContext().getResources(), AppResources.mipmap.ic_launcher_in);
                    // 600 is the size in pixels passed to CodeUtils, with the launcher mipmap as
                    // the logo.
                    Bitmap qrCode = CodeUtils.createQRCode(url, 600, logo);
                    // A null code is turned into an error, so it ends in the same failure toast as
                    // a failed request.
                    if (qrCode == null) {
                        return Observable.<Bitmap>error(new RuntimeException("生成二维码失败"));
                    }
                    return Observable.just(qrCode);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> binding.qrcode.setImageBitmap(bitmap),
                        throwable -> Toast.makeText(getContext(), "获取二维码失败：" + throwable.getMessage(), Toast.LENGTH_SHORT).show());
    }

    private void saveToGallery() {
        Bitmap bitmap = ShareCloudProductDialog.getLinearLayoutScreenshot(binding.pain);
        // RELATIVE_PATH exists only from API 29 (Q), so older releases take the insertImage route.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageToGalleryApi29(bitmap);
        } else {
            saveImageToGalleryLegacy(bitmap);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void saveImageToGalleryApi29(Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // The millisecond timestamp keeps repeated saves from sharing a name; the file lands under
        // Pictures.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "qrcode_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when no MediaStore row could be made; the method then stops with a
        // failure toast.
        if (uri == null) {
            Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        try (OutputStream os = getContext().getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            Toast.makeText(getContext(), "图片已保存", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void saveImageToGalleryLegacy(Bitmap bitmap) {
        // insertImage returns the new image's URL as a string, or null when the insert fails; the
        // toast picks its text from that.
        String savedImageURL = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap,
                "qrcode_" + System.currentTimeMillis(), "QR Code");
        Toast.makeText(getContext(), savedImageURL != null ? "图片已保存" : "保存失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Hands the poster to WeChat's share screen as a file through the app's FileProvider.
     */
    private void shareBitmapToWeChat(Bitmap bitmap) {
        // The image is written under the external cache in temp_images, which is created on first
        // use.
        File cacheDir = new File(getContext().getExternalCacheDir(), "temp_images");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File imageFile = new File(cacheDir, "share_image_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            Toast.makeText(getContext(), "分享失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // getUriForFile needs the authority packageName + ".fileprovider" to match a provider
        // declared by the app whose paths cover this folder, or it throws.
        Uri contentUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", imageFile);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        // The read grant lets WeChat open the content URI without file access of its own.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Limiting the intent to WeChat's package means a device without it throws
        // ActivityNotFoundException, which is caught below.
        shareIntent.setPackage("com.tencent.mm");
        try {
            getContext().startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "微信未安装", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts the poster to Moments through the WeChat SDK.
     */
    private void shareBitmapToWeChatUsingSDK(Bitmap bitmap) {
        // The true argument turns on the SDK's signature check for the BuildConfig app id.
        IWXAPI wxAPI = WXAPIFactory.createWXAPI(getContext(), BuildConfig.WX_ID, true);
        if (!wxAPI.isWXAppInstalled()) {
            Toast.makeText(getContext(), "微信未安装", Toast.LENGTH_SHORT).show();
            return;
        }
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = new WXImageObject(bitmap);
        // WeChat refuses thumbnails over 32 KB.
        msg.thumbData = bitmapToByteArray(Bitmap.createScaledBitmap(bitmap, 150, 150, true), 32);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes each request's transaction distinct.
        req.transaction = "img_" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneTimeline sends to Moments, not to a chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        wxAPI.sendReq(req);
    }

    /**
     * JPEG at falling quality (steps of 10) until it fits maxSizeKB.
     */
    private byte[] bitmapToByteArray(Bitmap bitmap, int maxSizeKB) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality steps 100, 90, 80 and so on. Integer division lets 33,700 bytes (32 whole KB)
        // pass a 32 KB limit, and the loop also ends at quality 0 whatever the size.
        while (baos.toByteArray().length / 1024 > maxSizeKB && quality > 0) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        return baos.toByteArray();
    }
}
