/*
 * Builds a share poster holding a QR code, then lets the user send it to WeChat by intent, post it
 * to Moments through the WeChat SDK, or save it to the gallery. On creation, share data is fetched
 * in the background and encoded as a link into a QR image shown in the qrcode view. Each action
 * renders the pain layout into a bitmap at tap time, performs its work and then dismisses the
 * dialog.
 */
package com.zx.leyidui.dialog.productdetail;

import com.king.zxing.util.CodeUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zx.leyidui.AppResources;
import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.order.SharedOrderDto;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.databinding.DialogShareOrderBinding;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.dialog.FullScreenTransparentDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ShareOrderDialog extends FullScreenTransparentDialog<DialogShareOrderBinding> {
    /**
     * Injected with the AuthClient qualifier; used only for the share-info request.
     */
    private final ApiService apiService;

    public ShareOrderDialog(@NonNull Context context, @AuthClient ApiService apiService) {
        super(context);
        this.apiService = apiService;
    }

    private ClickListener clickListener;

    /**
     * Compresses to JPEG, starting at quality 100 and lowering it by 10 until the size in whole
     * kilobytes is at most maxSizeKB or quality reaches 0. The size uses integer division, so
     * 33,700 bytes counts as 32 KB and passes a limit of 32. At quality 0 the bytes are returned
     * even if still larger, after at most 11 passes.
     */
    private byte[] bitmapToByteArray(Bitmap bitmap, int maxSizeKB) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);

        // 根据图片大小调整压缩质量
        while (outputStream.toByteArray().length / 1024 > maxSizeKB && quality > 0) {
            // The stream is reset first; otherwise each new attempt would be appended to the old
            // bytes and the size would only grow.
            outputStream.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
        }

        return outputStream.toByteArray();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request runs on the IO scheduler and its results are handled on the main thread,
        // because the handlers touch views and show toasts. The subscription is kept in the base
        // class's windowDisposables.
        windowDisposables.add(apiService.shareInviteOrder().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResp<SharedOrderDto>>() {
            @Override
            public void accept(BaseResp<SharedOrderDto> sharedOrderDtoBaseResp) throws Throwable {
                // A response that is not successful is ignored without a message. An exception
                // thrown inside this handler, for example from null data, is routed by RxJava to
                // the error consumer below.
                if (sharedOrderDtoBaseResp.isSuccess()) {
                    Bitmap logoBitmap = BitmapFactory.decodeResource(getContext().getResources(), AppResources.mipmap.ic_launcher_in);
                    SharedOrderDto data = sharedOrderDtoBaseResp.getData();
                    // For link L, user U, product P and source S, the content is
                    // "L?sign=U&product=P&source=S", with values appended without URL encoding.
                    // The code is drawn at size 200 with the launcher logo.
                    Bitmap bitmap = CodeUtils.createQRCode(data.getLinkUrl() + "?sign=" + data.getUserNo() + "&product=" + data.getProductNo() + "&source=" + data.getSourceId(), 200, logoBitmap);
                    if (bitmap != null) {
                        Glide.with(getContext()).load(bitmap).into(binding.qrcode);
                    } else {
                        Toast.makeText(getContext(), "生成二维码失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                Toast.makeText(getContext(), "获取二维码失败", Toast.LENGTH_SHORT).show();

            }
        }));


        binding.inviteVx.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onToSharedWx();
                }

                // The bitmap is captured before dismiss, while the view is still attached. The
                // listener is told before the share starts.
                shareBitmapToWeChat(getImage(binding.pain));

                ShareOrderDialog.this.dismiss();
            }
        });

        binding.inviteSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the share buttons, the image is saved before the listener is notified.
                saveToGallery();
                if (clickListener != null) {
                    clickListener.onSaveImage();
                }
                ShareOrderDialog.this.dismiss();
            }
        });


        binding.inviteFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onToSharedFriend();
                }

                shareBitmapToWeChatUsingSDK(getImage(binding.pain));
                ShareOrderDialog.this.dismiss();
            }
        });

        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareOrderDialog.this.dismiss();
            }
        });
    }

    /**
     * The view must already be laid out, because Bitmap.createBitmap throws
     * IllegalArgumentException when the width or height is 0. At 4 bytes per pixel, a 1080 by 1600
     * layout takes about 6.9 MB.
     */
    private Bitmap getImage(ViewGroup linearLayout) {
        // 创建和视图尺寸一致的 Bitmap
        Bitmap bitmap = Bitmap.createBitmap(linearLayout.getWidth(), linearLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // 将视图画到 Bitmap 上
        linearLayout.draw(canvas);
        return bitmap;
    }

    // 保存图片到相册，适配 Android 9（API 28）及以下
    private void saveImageToGalleryLegacy(Bitmap bitmap) {
        // insertImage returns the new image's URI as a string, or null on failure, which picks the
        // toast below. The timestamp keeps repeated saves distinct.
        String savedImageURL = android.provider.MediaStore.Images.Media.insertImage(
                getContext().getContentResolver(),
                bitmap,
                "qrcode_" + System.currentTimeMillis(),
                "QR Code"
        );

        if (savedImageURL != null) {
            Toast.makeText(getContext(), "图片已保存", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    // 保存图片到相册，适配 Android 10（API 29）及以上
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void saveImageToGalleryApi29(Bitmap bitmap) {
        android.content.ContentValues contentValues = new android.content.ContentValues();
        contentValues.put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, "qrcode_" + System.currentTimeMillis() + ".jpg");
        contentValues.put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH places the file under Pictures; this column exists only from API 29, hence
        // the RequiresApi annotation.
        contentValues.put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

        Uri uri = getContext().getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        // try-with-resources closes the stream; an IOException while opening or writing shows the
        // failure toast.
        try (OutputStream fos = getContext().getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            Toast.makeText(getContext(), "图片已保存", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void saveToGallery() {
        Bitmap bitmap = getImage(binding.pain);
        // Chooses the MediaStore path by platform version: the RELATIVE_PATH insert on API 29 and
        // later, insertImage below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageToGalleryApi29(bitmap);
        } else {
            saveImageToGalleryLegacy(bitmap);
        }
    }

    // 将二维码图片保存到缓存并通过 Intent 分享
    private void shareBitmapToWeChat(Bitmap bitmap) {
        // 将 Bitmap 保存到缓存目录中的一个临时文件
        File cachePath = new File(getContext().getExternalCacheDir(), "temp_images");
        if (!cachePath.exists()) {
            cachePath.mkdirs();
        }
        File imageFile = new File(cachePath, "share_image_" + System.currentTimeMillis() + ".png");

        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            // PNG is lossless, so the quality value of 100 has no effect. Any write failure stops
            // here, before an intent is built.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "分享失败", Toast.LENGTH_SHORT).show();
            return;
        }

        // 获取 FileProvider 提供的 Uri，以确保分享的文件能够被正确访问
        Uri imageUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", imageFile);

        // 创建分享 Intent
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // The read grant lets WeChat open the content URI built above. getUriForFile throws
        // IllegalArgumentException unless a FileProvider with authority package name plus
        // ".fileprovider" covers this cache path.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // 指定调用微信的分享界面
        shareIntent.setPackage("com.tencent.mm");

        // Because setPackage targets WeChat, a device without it raises ActivityNotFoundException,
        // which is reported as not installed.
        try {
            getContext().startActivity(shareIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(getContext(), "微信未安装", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Nothing is written to disk on this path. The full bitmap goes into WXImageObject and a 150
     * by 150 copy becomes the thumbnail. The true argument to createWXAPI turns on signature
     * checking, and the result of sendReq is not inspected.
     */
    private void shareBitmapToWeChatUsingSDK(Bitmap bitmap) {
        // 初始化微信 API
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), com.zx.leyidui.BuildConfig.WX_ID, true);

        // 检查是否已安装微信
        if (!api.isWXAppInstalled()) {
            Toast.makeText(getContext(), "微信未安装", Toast.LENGTH_SHORT).show();
            return;
        }

        // 创建 WXImageObject 对象
        WXImageObject imageObject = new WXImageObject(bitmap);

        // 创建 WXMediaMessage 对象
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;

        // 设置缩略图，缩略图大小必须小于 32 KB
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        // Passes a limit of 32, so the quality loop runs until the thumbnail's whole-kilobyte size
        // is 32 or less, or quality hits 0.
        message.thumbData = bitmapToByteArray(thumbBitmap, 32);

        // 创建分享请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img_" + System.currentTimeMillis(); // 消息事务 ID
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneTimeline; // 分享到朋友圈

        // 发送请求
        api.sendReq(req);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The callbacks only report the chosen action; the dialog itself performs the share or save.
     */
    public interface ClickListener {
        void onToSharedWx();

        void onToSharedFriend();

        void onSaveImage();
    }
}
