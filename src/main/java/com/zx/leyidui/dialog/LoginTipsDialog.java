package com.zx.leyidui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.databinding.DialogLoginTipsBinding;
import com.zx.leyidui.ui.LoginActivity;
import com.zx.leyidui.util.ScreenSizeUtils;

/**
 * Consent notice shown on the login screen. The two agreement names open their pages; ok only
 * closes the notice (consent itself is the login checkbox); exit closes the login screen. Back and
 * outside taps do nothing, so one of the two buttons must be chosen.
 */
public class LoginTipsDialog extends Dialog {

    private static final String AGREEMENT_TEXT = "感谢您的信任！在使用前，请您仔细阅读并充分理解《用户服务协议》和《隐私政策》的各项条款，"
            + "了解我们如何收集、使用和保护您的个人信息。点击“同意”即表示您已阅读并同意上述条款。";

    private DialogLoginTipsBinding binding;

    public LoginTipsDialog(@NonNull Context context) {
        super(context);
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLoginTipsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = (int) (ScreenSizeUtils.getInstance(getContext()).getScreenWidth() * 0.8f);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawableResource(AppResources.color.trans);

        Activity owner = getOwnerActivity();
        if (owner instanceof LoginActivity) {
            // Same clickable agreement names as the login screen's own protocol line.
            ((LoginActivity) owner).handleProtocolText(binding.tvAgreement, AGREEMENT_TEXT);
        } else {
            binding.tvAgreement.setText(AGREEMENT_TEXT);
        }
        binding.tvOk.setOnClickListener(v -> dismiss());
        binding.tvExit.setOnClickListener(v -> {
            dismiss();
            if (owner != null) {
                owner.finish();
            }
        });
    }
}
