package com.zx.leyidui.dialog.order;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.util.ScreenSizeUtils;

/**
 * Tells why an order was cancelled. Open it with show(String).
 */
public class CourierCancelDialog extends Dialog {
    private String message;
    private TextView errorText;

    public CourierCancelDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.dialog_courier_error);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = (int) (ScreenSizeUtils.getInstance(getContext()).getScreenWidth() * 0.8f);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawableResource(AppResources.color.trans);

        errorText = findViewById(AppResources.id.error_text);
        errorText.setText(message);
        findViewById(AppResources.id.confirm).setOnClickListener(v -> dismiss());
    }

    /**
     * The message is stored before super.show() so that the first onCreate can read it; a later
     * call replaces the text shown.
     */
    public void show(String message) {
        this.message = message;
        if (errorText != null) {
            errorText.setText(message);
        }
        super.show();
    }
}
