/*
 * Shows how many times the user has helped and how many more times are needed. setTimes stores the
 * reward counts, and onCreate writes them into the views on the first show, so setTimes must be
 * called before.
 */
package com.zx.leyidui.dialog.productdetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zx.leyidui.bean.ad.ADRewardRes;
import com.zx.leyidui.databinding.DialogHelpWatchTipsBinding;
import com.zx.leyidui.dialog.FullScreenTransparentDialog;

public class HelpWatchTipsDialog extends FullScreenTransparentDialog<DialogHelpWatchTipsBinding> {
    private OnClickListener onClickListener;
    private ADRewardRes adRewardRes;

    public HelpWatchTipsDialog(@NonNull Context context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without counts the views keep their layout text. With 2 user rewards and 3 order rewards
        // it shows 2次, 再帮ta助力3次，就可助力成功！ and 2/5, the total being the sum of both counts.
        if (adRewardRes != null) {
            var rewardUserNumber = adRewardRes.getRewardUserNumber();
            var rewardOrderNumber = adRewardRes.getRewardOrderNumber();
            binding.times.setText(rewardUserNumber + "次");
            binding.textView2.setText("再帮ta助力"
                    + rewardOrderNumber + "次，就可助力成功！");
            binding.btTimes.setText(rewardUserNumber + "/" + (rewardUserNumber + rewardOrderNumber));
        }

        // A listener takes over closing entirely; only when there is no listener does close
        // dismiss the dialog.
        binding.close.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClose(HelpWatchTipsDialog.this);
            } else {
                dismiss();
            }
        });

        // Confirm never dismisses the dialog here; that is left to the listener.
        binding.confirm.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onConfirm(HelpWatchTipsDialog.this);
            }
        });
    }

    public interface OnClickListener {
        void onClose(DialogInterface dialog);

        void onConfirm(DialogInterface dialog);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setTimes(ADRewardRes adRewardRes) {
        this.adRewardRes = adRewardRes;
    }
}
