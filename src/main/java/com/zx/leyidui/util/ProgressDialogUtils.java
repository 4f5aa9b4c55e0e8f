package com.zx.leyidui.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.databinding.DialogLoadingBinding;

/**
 * One loading dialog for the whole app. Showing a new one closes the previous one; closing when
 * none is open does nothing.
 */
public class ProgressDialogUtils {

    private static Dialog loadingDialog;

    public static void showLoadingDialog(Context context) {
        closeDialog();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(context, AppResources.style.LoadingDialogStyle);
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        loadingDialog = dialog;
        dialog.show();
    }

    public static void closeDialog() {
        Dialog dialog = loadingDialog;
        loadingDialog = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
