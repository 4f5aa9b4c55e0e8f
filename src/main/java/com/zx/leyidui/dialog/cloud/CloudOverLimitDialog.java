/*
 * Displays a message in a full-screen dialog with a CLOUD_FEED native ad, and both close and
 * confirm only dismiss it. The message is stored by setMsg or show(String) and copied into
 * textView4 in onCreate.
 */
package com.zx.leyidui.dialog.cloud;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zx.leyidui.ad.ADTrigger;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.databinding.DialogOverLimit2Binding;
import com.zx.leyidui.dialog.FullScreenTransparentDialog;

public class CloudOverLimitDialog extends FullScreenTransparentDialog<DialogOverLimit2Binding> {
    private String msg;

    public CloudOverLimitDialog(@NonNull Context context, ADApiService adApiService) {
        super(context, adApiService);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.close.setOnClickListener(v -> dismiss());
        binding.confirm.setOnClickListener(v -> dismiss());
        // Dialog runs onCreate once per instance, so the message shown is the one stored before
        // the first show.
        binding.textView4.setText(msg);
        showFeedAd(binding.nativeContainer, ADTrigger.CLOUD_FEED);
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void show(String msg) {
        this.msg = msg;
        super.show();
    }
}
