/*
 * Reads a write-off code, either by scanning a QR code with the camera or from text the user
 * types, and opens the write-off result screen with that code. The scan callback and the confirm
 * button both go through onScanResultCallback. That method pauses frame analysis before starting
 * the result activity, and onResume turns analysis back on when the user returns.
 */
package com.zx.leyidui.ui.mine.writeOff;

import com.king.zxing.analyze.MultiFormatAnalyzer;

import com.google.zxing.Result;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.zxing.BarcodeCameraScanActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.zx.leyidui.R;

import com.king.camera.scan.analyze.Analyzer;

public class WriteOffActivity extends BarcodeCameraScanActivity {

    private EditText et;
    private TextView confirmBt;

    @Override
    public void attachBaseContext(Context newBase) {
        // Pins the font scale to 1.0 through adjustFontScale before the base context is attached.
        super.attachBaseContext(adjustFontScale(newBase));
    }

    @Override
    @Nullable
    public Analyzer<Result> createAnalyzer() {
        // Decodes only QR codes, and only inside a centred area sized by the 0.8 ratio instead of
        // the full frame; the zero offsets leave that area unshifted.
        DecodeConfig config = new DecodeConfig();
        config
            .setHints(DecodeFormatManager.QR_CODE_HINTS)
            .setFullAreaScan(false)
            .setAreaRectRatio(0.8f)
            .setAreaRectVerticalOffset(0)
            .setAreaRectHorizontalOffset(0);
        return new MultiFormatAnalyzer(config);
    }

    private Context adjustFontScale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration.fontScale != 1.0f) {
            Configuration newConfig = new Configuration(configuration);
            newConfig.fontScale = 1.0f; // 设置字体缩放为正常大小
            return context.createConfigurationContext(newConfig);
        }
        return context;
    }

    @Override
    public int getLayoutId() {
        // super.onCreate sets this layout as the content view, which is why onCreate looks up its
        // views only after that call.
        return R.layout.activity_write_off;
    }

    @Override
    public void initCameraScan(@NonNull CameraScan<Result> cameraScan) {
        super.initCameraScan(cameraScan);
        // 根据需要设置CameraScan相关配置
        cameraScan.setPlayBeep(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Edge-to-edge is turned on before super.onCreate, where the base class sets the layout.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        et = findViewById(R.id.et_write_off);
        confirmBt = findViewById(R.id.confirm);
        confirmBt.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The typed text is wrapped in a ZXing Result with no raw bytes, points or
                    // format and the current time, inside an AnalyzeResult with no image. It then
                    // follows the same path as a scanned code, and empty input goes on as an empty
                    // string.
                    Editable text = et.getText();
                    // 手动输入的核销码按扫码结果处理
                    onScanResultCallback(
                        new AnalyzeResult<>(
                            null,
                            -1,
                            null,
                            new Result(
                                text.toString(), null, -1, null, null, System.currentTimeMillis())));
                }
            });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This turns back on what onScanResultCallback turns off with setAnalyzeImage(false), so scanning
        // resumes after returning from the result screen.
        getCameraScan().setAnalyzeImage(true);
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<Result> result) {
        // Stopping analysis first keeps later frames from calling back again and starting more
        // result screens.
        getCameraScan().setAnalyzeImage(false);
        Intent intent = new Intent(this, WriteOffResultActivity.class);
        // The code is stored under the key CameraScan.SCAN_RESULT, which is the key WriteOffResultActivity
        // reads.
        intent.putExtra(CameraScan.SCAN_RESULT, result.getResult().getText());
        startActivity(intent);
    }
}
