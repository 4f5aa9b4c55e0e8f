/*
 * Builds a product share card showing the user's avatar, name and ID, the product image and
 * prices, and a QR code for a share link fetched from the server. show stores the product,
 * commission, user and goods id before displaying the dialog. onCreate then fills the views from
 * those values and starts loadData, which turns the server response into the link URL and the QR
 * bitmap. Each of the three buttons captures the ll layout as a bitmap, then sends it to WeChat by
 * intent, saves it to the gallery, or posts it to the WeChat timeline through the SDK.
 * loadDisposable ties the request to the dialog's start and stop cycle.
 */
package com.zx.leyidui.dialog.cloud;

import com.king.zxing.util.CodeUtils;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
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
import com.zx.leyidui.R;
import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.cloud.SkuListDto;
import com.zx.leyidui.bean.order.SharedOrderDto;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.databinding.ShareCloudProductDialogBinding;
import com.zx.leyidui.dialog.FullScreenTransparentDialog;
import com.zx.leyidui.model.Percent2Yuan;
import com.zx.leyidui.util.EncryptUtils;
import com.zx.leyidui.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ShareCloudProductDialog extends FullScreenTransparentDialog<ShareCloudProductDialogBinding> {
    private final ApiService apiService;
    private SkuListDto skuListDto;
    private int promotedCommission;
    private UserBean user;
    private int goodsId;
    /**
     * Assigned by loadData from the server's link data before it is rendered as the QR code.
     */
    private String url;
    /**
     * A null value means no request is being tracked, and onStart uses that to decide whether to
     * fetch again.
     */
    private Disposable loadDisposable;

    public ShareCloudProductDialog(@NonNull Context context, ApiService apiService) {
        super(context);
        this.apiService = apiService;
    }

    /**
     * Encodes the bitmap as JPEG at quality 100, then steps the quality down by 10 until the
     * output is at most maxSize KB or the quality reaches 0. Because the size test uses integer
     * division, with maxSize 32 an output of 33,000 bytes (32 after truncation) already passes. If
     * quality 0 is still too large, that last encoding is returned anyway.
     */
    private byte[] bitmapToByteArray(Bitmap bitmap, int maxSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

        // 压缩到指定大小
        while (baos.toByteArray().length / 1024 > maxSize && quality > 0) {
            // reset clears the previous attempt, so the next compress writes into an empty buffer
            // instead of appending to it.
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }

        return baos.toByteArray();
    }

    /**
     * Draws the layout into a new ARGB_8888 bitmap of its current size. A layout that has not been
     * laid out yet reports a width or height of 0. In that case it is measured with no size limits
     * and laid out at its measured size at (0,0) before drawing.
     */
    public static Bitmap getLinearLayoutScreenshot(LinearLayout linearLayout) {
        int width = linearLayout.getWidth();
        int height = linearLayout.getHeight();

        // 确保布局已经测量和布局
        if (width == 0 || height == 0) {
            linearLayout.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            width = linearLayout.getMeasuredWidth();
            height = linearLayout.getMeasuredHeight();
            linearLayout.layout(0, 0, width, height);
        }

        // 创建Bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        linearLayout.draw(canvas);
        return bitmap;
    }

    private void loadData() {
        // The request runs on the io scheduler, and the QR bitmap is delivered on the main thread,
        // where it goes into ivQrcode. Any error ends the chain and is shown as a toast with the
        // throwable's message: a non-zero response code, a failed QR render or a network failure.
        loadDisposable = apiService.shareInviteOrder().subscribeOn(Schedulers.io()).flatMap(new Function<BaseResp<SharedOrderDto>, ObservableSource<Bitmap>>() {
            @Override
            public ObservableSource<Bitmap> apply(BaseResp<SharedOrderDto> sharedOrderDtoBaseResp) throws Throwable {
                // Code 0 is treated as success. Any other code becomes an error carrying the
                // server's msg.
                if (sharedOrderDtoBaseResp.getCode() == 0) {
                    SharedOrderDto data = sharedOrderDtoBaseResp.getData();
                    // user and goodsId come from show, so this must only run after show has stored
                    // them.
                    String origin = "leyidui://share?userId=" + user.getId() + "&goodsId=" + goodsId;
                    // The scheme URI is encrypted and then URL-encoded as UTF-8. It travels as the
                    // order parameter of a link built from the server's link URL, user number,
                    // product number and source id.
                    String s = EncryptUtils.encrypt(origin);
                    String encode = URLEncoder.encode(s, StandardCharsets.UTF_8.toString());
                    String h5 = data.getLinkUrl() + "?sign=" + data.getUserNo() + "&product=" + data.getProductNo() + "&source=" + data.getSourceId() + "&order=" + encode+ "&type="+ "2";
                    url = h5;
                    // Renders the link as a 600-pixel QR code. A null result becomes an error
                    // instead of an empty image.
                    Bitmap b = CodeUtils.createQRCode(url, 600);
                    if (b != null) {
                        return Observable.just(b);
                    } else {
                        return Observable.error(new RuntimeException("无法生成分享二维码"));
                    }
                } else {
                    return Observable.error(new RuntimeException(sharedOrderDtoBaseResp.getMsg()));
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Throwable {
                LogUtil.i("" + System.currentTimeMillis());
                binding.ivQrcode.setImageBitmap(bitmap);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Android Q and later: inserts a MediaStore row with a timestamped JPEG name under the
     * Pictures relative path, then writes the bitmap at quality 100 through the returned URI. An
     * IOException from opening or writing the stream is logged and reported with a failure toast.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void saveImageToGalleryApi29(Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "qrcode_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

        Uri uri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        try (OutputStream os = getContext().getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            Toast.makeText(getContext(), "图片已保存", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Path for versions before Q. insertImage stores the bitmap and returns its URI string, or
     * null when the insert fails, and that result decides which toast appears.
     */
    private void saveImageToGalleryLegacy(Bitmap bitmap) {
        String savedImageURL = MediaStore.Images.Media.insertImage(
                getContext().getContentResolver(),
                bitmap,
                "qrcode_" + System.currentTimeMillis(),
                "QR Code");

        if (savedImageURL != null) {
            Toast.makeText(getContext(), "图片已保存", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Captures the ll layout and chooses the save path by SDK level, because RELATIVE_PATH only
     * exists from Android Q.
     */
    private void saveToGallery() {
        Bitmap linearLayoutScreenshot = getLinearLayoutScreenshot(binding.ll);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageToGalleryApi29(linearLayoutScreenshot);
        } else {
            saveImageToGalleryLegacy(linearLayoutScreenshot);
        }
    }

    /**
     * Writes the bitmap as a PNG into temp_images under the external cache dir, exposes it through
     * FileProvider, and sends an ACTION_SEND intent restricted to the WeChat package. If writing
     * the file fails, the method returns after logging and shows no toast.
     */
    private void shareBitmapToWeChat(Bitmap bitmap) {
        // 创建缓存目录
        File cacheDir = new File(getContext().getExternalCacheDir(), "temp_images");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        // 保存Bitmap到文件
        File imageFile = new File(cacheDir, "share_image_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // 获取内容URI
        Uri contentUri = FileProvider.getUriForFile(
                getContext(),
                getContext().getPackageName() + ".fileprovider",
                imageFile);

        // 创建分享意图
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        // Grants the receiving app read access to the content URI. Without this flag it cannot
        // open the shared file.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // With a fixed package the intent goes straight to that app. If the app is not installed,
        // startActivity throws ActivityNotFoundException, which is caught below.
        shareIntent.setPackage("com.tencent.mm"); // 指定微信

        try {
            // 尝试启动微信分享
            getContext().startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "微信未安装", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Creates the SDK API object with the build's WX_ID and stops with a toast if the app is not
     * installed. The full bitmap is sent as an image object, along with a 150x150 thumbnail that
     * bitmapToByteArray holds to 32 KB. The request targets the timeline scene.
     */
    private void shareBitmapToWeChatUsingSDK(Bitmap bitmap) {
        String APP_ID = com.zx.leyidui.BuildConfig.WX_ID;

        IWXAPI wxAPI = WXAPIFactory.createWXAPI(getContext(), APP_ID, true);
        if (!wxAPI.isWXAppInstalled()) {
            Toast.makeText(getContext(), "微信未安装", Toast.LENGTH_SHORT).show();
            return;
        }

        // 创建图片对象
        WXImageObject imgObj = new WXImageObject(bitmap);

        // 创建消息对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // 设置缩略图
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        msg.thumbData = bitmapToByteArray(thumb, 32); // 限制缩略图大小为32KB

        // 构建请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp gives each request a distinct transaction id.
        req.transaction = "img_" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline; // 分享到朋友圈

        // 发送请求
        wxAPI.sendReq(req);
    }

    /**
     * Used by the im1 button. It takes the same ll capture as the other buttons but shares it
     * through the system intent rather than the SDK.
     */
    private void shareToWx() {
        Bitmap linearLayoutScreenshot = getLinearLayoutScreenshot(binding.ll);
        shareBitmapToWeChat(linearLayoutScreenshot);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These reads rely on show having set user and skuListDto, since onCreate runs inside the
        // first super.show() call.
        Glide.with(getContext()).load(user.getAvatar()).transform(new CircleCrop()).into(binding.avatar);
        binding.nickName.setText(String.valueOf(user.getNickname()));
        binding.userId.setText("ID:" + user.getId());
        Glide.with(getContext()).load(skuListDto.getItemMainImg()).transform(new RoundedCorners(16)).into(binding.productIm);
        binding.productName.setText(skuListDto.getName());
        binding.boxPrice.setText(new Percent2Yuan(skuListDto.getBoxPrice()).withChinaYuanPrefix());
        // OR-ing in the strike-through flag crosses out the box price while keeping the text's
        // other paint flags.
        binding.boxPrice.setPaintFlags(binding.boxPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.couponPrice.setText(new Percent2Yuan(skuListDto.getBoxCouponPrice()).withChinaYuanPrefix());
        // Unlike the two prices, the commission is formatted with Percent2Yuan's toString instead
        // of withChinaYuanPrefix.
        binding.promotedCommission.setText(new Percent2Yuan(promotedCommission).toString());
        binding.cancel.setOnClickListener(v -> {
            dismiss();
        });
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom);
        binding.bottom.startAnimation(animation);

        binding.im1.setOnClickListener(v -> {
            shareToWx();
        });

        binding.im2.setOnClickListener(v -> {
            saveToGallery();
        });

        binding.im3.setOnClickListener(v -> {
            shareBitmapToWeChatUsingSDK(getLinearLayoutScreenshot(binding.ll));
        });

        // Starts the request here. Because loadDisposable is then non-null, the onStart that
        // follows does not start a second one.
        loadData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refetches only when onStop has cleared the field, for example when the dialog is shown
        // again after being stopped.
        if (loadDisposable == null) {
            loadData();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only a request that is not yet disposed gets cancelled and cleared, so its result never
        // reaches a stopped dialog. Only a cleared field lets the next onStart reload.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
    }

    /**
     * Stores every value before super.show(), so that onCreate and loadData find them already set.
     */
    public void show(SkuListDto skuListDto, int promotedCommission, UserBean user, int goodsId) {
        this.skuListDto = skuListDto;
        this.promotedCommission = promotedCommission;
        this.user = user;
        this.goodsId=goodsId;

        super.show();
    }
}
