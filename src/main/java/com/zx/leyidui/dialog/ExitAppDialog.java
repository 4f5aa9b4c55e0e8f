/*
 * Shows a centered confirmation dialog that is 80% of the screen width. Its confirm button
 * forwards to a callback supplied by the caller, and its cancel button just dismisses the dialog.
 * The click handler reads the listener field only when clicked, so the callback may be set before
 * or after the dialog is shown.
 */
package com.zx.leyidui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.util.ScreenSizeUtils;

public class ExitAppDialog extends Dialog {
    /**
     * The single callback, fired when the confirm button is tapped; the dialog does not dismiss
     * itself on that path.
     */
    public interface OnViewClickListener{
        void exitApp();
    }
    private TextView tvCancel, tvSure;
    private OnViewClickListener onViewClickListener;

    public ExitAppDialog(@NonNull Context context) {
        super(context);
    }

    public ExitAppDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public ExitAppDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.dialog_exitapp);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // On a screen 1080 pixels wide this gives 864.0, cast to 864 pixels; the height follows
        // the layout's content.
        layoutParams.width = (int) (ScreenSizeUtils.getInstance(getContext()).getScreenWidth()*0.8f);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawableResource(AppResources.color.trans);

        tvCancel = findViewById(AppResources.id.tv_cancel);
        tvSure = findViewById(AppResources.id.tv_sure);
        tvSure.setOnClickListener(v -> {
            // With no listener set, tapping confirm does nothing.
            if(onViewClickListener != null){
                onViewClickListener.exitApp();
            }
        });
        tvCancel.setOnClickListener(v -> dismiss());
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }
}
