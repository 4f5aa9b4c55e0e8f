/*
 * Gets its layout from FullScreenTransparentDialog, so binding exists once super.onCreate returns
 * and the click handlers are set after it. Close only dismisses.
 */
package com.zx.leyidui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.zx.leyidui.databinding.DialogNewConsumerBinding;
import com.zx.leyidui.ui.newconsumer.NewConsumerActivity;

/**
 * New-user gift popup, shown once by the home tab. Tapping the gift opens the new-user product
 * list; close only dismisses.
 */
public class NewConsumerDialog extends FullScreenTransparentDialog<DialogNewConsumerBinding> {

    public NewConsumerDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.close.setOnClickListener(v -> dismiss());
        // One listener serves all three gift images: it dismisses first, then starts
        // NewConsumerActivity from the dialog's context.
        View.OnClickListener openList = v -> {
            dismiss();
            getContext().startActivity(new Intent(getContext(), NewConsumerActivity.class));
        };
        binding.imageView2.setOnClickListener(openList);
        binding.imageView3.setOnClickListener(openList);
        binding.imageView4.setOnClickListener(openList);
    }
}
