package com.zx.leyidui.dialog.order;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.util.ScreenSizeUtils;

/**
 * Asks before an order is cancelled. Both buttons only report to the listener, which closes the
 * dialog itself (after the cancel request, on confirm).
 */
public class CancelConfirmDialog extends Dialog {
    private ClickListener clickListener;

    public CancelConfirmDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.dialog_cancel_confirm);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = (int) (ScreenSizeUtils.getInstance(getContext()).getScreenWidth() * 0.8f);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawableResource(AppResources.color.trans);

        findViewById(AppResources.id.cancel).setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onCancel();
            }
        });
        findViewById(AppResources.id.confirm).setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onConfirm();
            }
        });
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onCancel();

        void onConfirm();
    }
}
