/*
 * Reads a QR code from the camera or from a picked gallery image and turns its text into
 * navigation to a shared order or product. Both sources end in decode, which matches the text off
 * the main thread and then opens HelpWatchActivity or CloudProductDetailActivity and finishes.
 * Camera analysis is switched off while a code is being handled and back on in onResume or when a
 * decode opens nothing. The two Disposable fields hold the gallery-parse and text-match
 * subscriptions so onDestroy can cancel them.
 */
package com.zx.leyidui.ui.main;

import com.king.zxing.analyze.MultiFormatAnalyzer;

import com.king.zxing.util.CodeUtils;

import com.google.zxing.Result;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.zxing.BarcodeCameraScanActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.zx.leyidui.R;
import com.zx.leyidui.ui.product.cloud.CloudProductDetailActivity;
import com.zx.leyidui.ui.product.help.HelpWatchActivity;
import com.zx.leyidui.util.ClipboardUrlMatcher;
import com.zx.leyidui.util.ProgressDialogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.InputStream;
import java.io.Serializable;
import java.util.Optional;
import java.util.concurrent.Callable;

import com.king.camera.scan.analyze.Analyzer;

/**
 * Layout, analyzer and scan callbacks are supplied to the base camera-scan activity through the
 * overridden hooks below.
 */
public class ScanShareOrderQrCodeActivity extends BarcodeCameraScanActivity {
    /**
     * Registered in onCreate because activity-result launchers must be registered before the
     * activity reaches the started state.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> pickMedia;

    /**
     * Holds the background QR parse of a picked gallery image.
     */
    private Disposable subscribe;

    /**
     * Holds the text-matching subscription so that onDestroy can dispose it.
     */
    private Disposable decodeDisposable;

    /**
     * Matches the scanned text against share links on the io scheduler while a loading dialog is
     * shown. Text that matches nothing closes the dialog and leaves this screen open, scanning.
     */
    private void decode(String text) {
        // Each call replaces decodeDisposable with the newest match subscription.
        decodeDisposable = io.reactivex.rxjava3.core.Single.fromCallable(new Callable<Optional<ClipboardUrlMatcher.MatcherResult>>() {
                    @Override
                    public Optional<ClipboardUrlMatcher.MatcherResult> call() throws Exception {
                        return ClipboardUrlMatcher.tryMatcherAll(text);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        ProgressDialogUtils.showLoadingDialog(ScanShareOrderQrCodeActivity.this);
                    }
                })
                .subscribe(new Consumer<Optional<ClipboardUrlMatcher.MatcherResult>>() {
                    @Override
                    public void accept(Optional<ClipboardUrlMatcher.MatcherResult> matcherResultOptional) throws Throwable {
                        // An empty Optional starts no screen and falls through to the re-enable
                        // and close steps below.
                        if (matcherResultOptional.isPresent()) {
                            ClipboardUrlMatcher.MatcherResult r = matcherResultOptional.get();
                            try {
                                // The help-watch result is a string parsed as the order id. For
                                // example, "123" becomes orderId 123, while non-numeric text
                                // throws and is caught below, leaving this screen open.
                                if (r instanceof ClipboardUrlMatcher.HelpWatchResult) {
                                    ClipboardUrlMatcher.HelpWatchResult helpWatchResult = (ClipboardUrlMatcher.HelpWatchResult) r;
                                    Intent intent = new Intent(ScanShareOrderQrCodeActivity.this, HelpWatchActivity.class);
                                    intent.putExtra("orderId", Integer.parseInt(helpWatchResult.result));
                                    startActivity(intent);
                                    finish();
                                } else if (r instanceof ClipboardUrlMatcher.CloudProductResult) {
                                    ClipboardUrlMatcher.CloudProductResult cloudProductResult = (ClipboardUrlMatcher.CloudProductResult) r;
                                    // The pair's first element goes out as MASTER_ID and its
                                    // second as ITEM_ID, each cast to Serializable for the intent.
                                    Pair result = cloudProductResult.result;
                                    Intent intent = new Intent(ScanShareOrderQrCodeActivity.this, CloudProductDetailActivity.class);
                                    intent.putExtra("MASTER_ID", (Serializable) result.first);
                                    intent.putExtra("ITEM_ID", (Serializable) result.second);
                                    startActivity(intent);
                                    finish();
                                }
                            } catch (NumberFormatException e) {
                                Toast.makeText(ScanShareOrderQrCodeActivity.this, "解析分享信息错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Runs whether or not a screen was started, so the loading dialog is
                        // closed on every success path, and a screen that stays open scans again.
                        if (!isFinishing()) {
                            getCameraScan().setAnalyzeImage(true);
                        }
                        ProgressDialogUtils.closeDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Closes the dialog opened in doOnSubscribe when matching throws.
                        ProgressDialogUtils.closeDialog();
                    }
                });


    }

    // Keeps the layout independent of the system font size.
    private Context adjustFontScale(Context context) {
        // For example, a system fontScale of 1.3 yields a new context whose configuration has 1.0.
        // At exactly 1.0 the original context is returned untouched.
        Configuration configuration = context.getResources().getConfiguration();

        if (configuration.fontScale != 1.0f) {
            Configuration newConfig = new Configuration(configuration);
            newConfig.fontScale = 1.0f;
            context = context.createConfigurationContext(newConfig);
        }
        return context;
    }

    /**
     * Applied here so every resource this activity loads already uses the adjusted configuration.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(adjustFontScale(newBase));
    }

    @Nullable
    @Override
    public Analyzer<Result> createAnalyzer() {
        // Decodes QR codes only, and only inside a centered scan area sized by the 0.8 ratio with
        // zero vertical and horizontal offset, not the whole frame.
        DecodeConfig config = new DecodeConfig();
        config.setHints(DecodeFormatManager.QR_CODE_HINTS)
                .setFullAreaScan(false)
                .setAreaRectRatio(0.8f)
                .setAreaRectVerticalOffset(0)
                .setAreaRectHorizontalOffset(0);
        return new MultiFormatAnalyzer(config);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_share_order_qr_code;
    }

    @Override
    public void initCameraScan(@androidx.annotation.NonNull CameraScan<Result> cameraScan) {
        super.initCameraScan(cameraScan);
        // Plays a beep when the camera reports a result.
        cameraScan.setPlayBeep(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps light status-bar icons and pads the toolbar as the title bar under the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(R.id.toolbar)
                .init();

        pickMedia =
                registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                    // The picker delivers a null uri when the user closes it without choosing an
                    // image.
                    if (uri != null) {
                        // try-with-resources closes the stream once the bitmap is decoded; the
                        // background job only uses the bitmap, not the stream.
                        try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
                            if (inputStream != null) {
                                // Shown on the main thread before the parse moves to the io
                                // scheduler.
                                ProgressDialogUtils.showLoadingDialog(ScanShareOrderQrCodeActivity.this);
                                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                                subscribe = Single.create(new SingleOnSubscribe<Optional<String>>() {
                                            @Override
                                            public void subscribe(@NonNull SingleEmitter<Optional<String>> emitter) throws Throwable {
                                                // A null parse result becomes an empty Optional, so
                                                // the success callback always receives a value.
                                                emitter.onSuccess(Optional.ofNullable(CodeUtils.parseQRCode(bitmap)));
                                            }
                                        })
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<Optional<String>>() {
                                            @Override
                                            public void accept(Optional<String> str) throws Throwable {
                                                // This dialog is closed before decode shows its own
                                                // loading dialog for the matching step.
                                                ProgressDialogUtils.closeDialog();
                                                str.ifPresent(new java.util.function.Consumer<String>() {
                                                    @Override
                                                    public void accept(String s) {
                                                        decode(s);
                                                    }
                                                });
                                            }
                                        });
                            } else {
                                // Every path that ends without decoding calls setAnalyzeImage(true). This
                                // matches the setAnalyzeImage(false) made just before the picker launches.
                                getCameraScan().setAnalyzeImage(true);
                                Toast.makeText(this, "无法获取到图片", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Any failure opening or reading the image turns analysis back on
                            // without a message.
                            getCameraScan().setAnalyzeImage(true);
                        }
                    } else {
                        getCameraScan().setAnalyzeImage(true);
                    }
                });
        ((ViewGroup) findViewById(R.id.album)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops camera frames from being decoded while the picker is open.
                getCameraScan().setAnalyzeImage(false);
                pickMedia.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                        .build());
            }
        });

        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the scanner without a result.
                ScanShareOrderQrCodeActivity.this.finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Disposing both subscriptions keeps their callbacks from starting activities or touching
        // dialogs after this activity is destroyed.
        super.onDestroy();
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        if (decodeDisposable != null && !decodeDisposable.isDisposed()) {
            decodeDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Turns analysis back on when returning from the picker, or after a decode that opened
        // nothing.
        getCameraScan().setAnalyzeImage(true);
    }

    @Override
    public void onScanResultCallback(@androidx.annotation.NonNull AnalyzeResult<Result> result) {
        // Called with false before each decode, the same as before opening the picker. onResume,
        // or a decode that opens no screen, calls it again with true.
        getCameraScan().setAnalyzeImage(false);
        // The decoded text goes to the same matching path used for gallery images.
        decode(result.getResult().getText());
    }
}
