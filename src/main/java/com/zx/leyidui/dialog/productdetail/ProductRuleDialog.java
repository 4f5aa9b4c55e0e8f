/*
 * Displays activity rule text in a full-screen dialog whose close button only dismisses it.
 */
package com.zx.leyidui.dialog.productdetail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.zx.leyidui.databinding.DialogActivityRuleBinding;
import com.zx.leyidui.dialog.FullScreenTransparentDialog;

public class ProductRuleDialog extends FullScreenTransparentDialog<DialogActivityRuleBinding> {
    public ProductRuleDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns without storing the text while binding is null, so text passed before the dialog is
     * created is lost. Call this only after creation.
     */
    public void init(String ruleText) {
        if (binding == null) {
            return;
        }
        binding.text.setText(ruleText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductRuleDialog.this.dismiss();
            }
        });
    }
}
