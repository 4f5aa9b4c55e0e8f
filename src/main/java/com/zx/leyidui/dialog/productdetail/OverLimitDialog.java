/*
 * Tells the user a product allows at most limit items, shown in the message text, and both buttons
 * just dismiss the dialog.
 */
package com.zx.leyidui.dialog.productdetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.zx.leyidui.databinding.DialogOverLimitBinding;
import com.zx.leyidui.dialog.FullScreenTransparentDialog;

public class OverLimitDialog extends FullScreenTransparentDialog<DialogOverLimitBinding> {
    /**
     * Maximum purchase count inserted into the message; read once in onCreate.
     */
    private int limit;

    public OverLimitDialog(@NonNull Context context, int limit) {
        super(context);
        this.limit = limit;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.textView4.setText("该商品限购" + limit + "件，请输入正确的数量");
        // Confirm behaves exactly like close: it only dismisses and reports nothing back.
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
