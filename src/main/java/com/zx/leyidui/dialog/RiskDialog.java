/*
 * Modal dialog that shows a comma-joined list of risk strings and the current user's ID, with two
 * buttons: one ends the whole app process, the other opens the contract service for the user.
 * setRisk and setUser must be called before the dialog is first shown, because the values are read
 * only once, by init from onCreate.
 */
package com.zx.leyidui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.databinding.RiskDialogBinding;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.util.ContractServiceUtil;

import java.util.ArrayList;
import java.util.List;

public class RiskDialog extends Dialog {

    private RiskDialogBinding binding;

    private List<String> risk = new ArrayList<>();

    private Result<UserBean> userBeanResult;


    public RiskDialog(@NonNull Context context) {
        super(context);
        // Tapping outside never dismisses it, in every constructor; cancelling with the back key
        // still follows the Dialog default or the cancelable argument.
        setCanceledOnTouchOutside(false);
    }

    public RiskDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setCanceledOnTouchOutside(false);
    }

    public RiskDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        setCanceledOnTouchOutside(false);
    }

    private void init() {
        // For the list ["a","b"] the text becomes "a,b"; an empty list gives an empty Optional, so
        // the content view keeps its layout text; a null list from setRisk makes stream() throw
        // here.
        risk.stream().reduce((s, s1) -> s + "," + s1).ifPresent(s -> binding.content.setText(s));
        // The user ID is shown only for a Success result; any other Result leaves the view as laid
        // out.
        if (userBeanResult instanceof Success) {
            binding.userInfo.setText("用户ID：" + ((Success<UserBean>) userBeanResult).getData().getId());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RiskDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        binding.sure.setOnClickListener(view -> {
            // Both calls end the app process rather than just closing the dialog.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        });

        binding.contract.setOnClickListener(view -> {
            // Without a Success result the contract button does nothing.
            if (userBeanResult instanceof Success) {
                ContractServiceUtil.contractService(getContext(), ((Success<UserBean>) userBeanResult).getData(), 1);
            }
        });
        init();
    }

    public void setRisk(List<String> risk) {
        this.risk = risk;
    }

    public void setUser(Result<UserBean> userBeanResult) {
        this.userBeanResult = userBeanResult;
    }
}
