package com.zx.leyidui.ui.mine.writeOff;

import C1.e_2;

import R0.k_2;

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
import com.king.zxing.b_2;
import com.king.zxing.c_2;
import com.zx.leyidui.R;

import y1.a_2;

/**
 * Reads a write-off code either from the camera or from the text field. Both paths open
 * WriteOffResultActivity with the code.
 */
public class WriteOffActivity extends BarcodeCameraScanActivity {

    private EditText et;
    private TextView confirmBt;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(adjustFontScale(newBase));
    }

    @Override
    @Nullable
    public a_2<k_2> createAnalyzer() {
        b_2 config = new b_2();
        config
            .q(c_2.c)
            .p(false)
            .n(0.8f)
            .o(0)
            .m(0);
        return new e_2(config);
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
        return R.layout.activity_write_off;
    }

    @Override
    public void initCameraScan(@NonNull CameraScan<k_2> cameraScan) {
        super.initCameraScan(cameraScan);
        // 根据需要设置CameraScan相关配置
        cameraScan.v(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // These views come from the layout named by getLayoutId(), so the lookups must follow
        // super.onCreate.
        et = findViewById(R.id.et_write_off);
        confirmBt = findViewById(R.id.confirm);
        confirmBt.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The typed text is wrapped as a scan result, with null and -1 in the unused
                    // fields and the current time, so one callback handles both paths. An empty
                    // field passes an empty string on.
                    Editable text = et.getText();
                    // 手动输入的核销码按扫码结果处理
                    onScanResultCallback(
                        new AnalyzeResult<>(
                            null,
                            -1,
                            null,
                            new k_2(
                                text.toString(), null, -1, null, null, System.currentTimeMillis())));
                }
            });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This turns back on what onScanResultCallback turns off with o(false), so scanning
        // resumes after returning from the result screen.
        getCameraScan().o(true);
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<k_2> result) {
        // This is switched off first so that no further results arrive while the result screen
        // starts.
        getCameraScan().o(false);
        Intent intent = new Intent(this, WriteOffResultActivity.class);
        // The code is stored under the key CameraScan.c, which is the key WriteOffResultActivity
        // reads.
        intent.putExtra(CameraScan.c, result.g().g());
        startActivity(intent);
    }
}
