/*
 * Sign-in row: its button text shows whether today's attendance is recorded, and a tap forwards to
 * the shared listener's onClickSignIn.
 */
package com.zx.leyidui.adapter.integral;

import adapter.integral.IntegralAdapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zx.leyidui.bean.sign.SignBean;
import com.zx.leyidui.databinding.SignInItemBinding;

/**
 * 签到条目设计
 */
public class SignInViewHolder extends IntegralBaseViewHolder {
    private SignInItemBinding binding;
    private IntegralAdapter.ClickListener listener;

    public SignInViewHolder(@NonNull SignInItemBinding binding, IntegralAdapter.ClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void onBind(Context context, int position) {
        // The click handler is set again on every bind; with a null listener the tap does nothing.
        binding.sign.setOnClickListener(view -> {
            if (listener != null)
                listener.onClickSignIn();
        });
    }

    /**
     * signBean must not be null; true gives the already-signed text, false the sign-now text.
     */
    public void setSignBean(SignBean signBean) {
        if (signBean.isToDayAttendance()) {
            binding.sign.setText("今日已签到");
        } else {
            binding.sign.setText("立即签到");
        }
    }
}
