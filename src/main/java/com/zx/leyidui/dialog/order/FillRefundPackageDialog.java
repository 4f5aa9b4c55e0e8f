/*
 * Inflates DialogFillRefundPackageBinding into a centred window 90% of the screen wide. The chosen
 * company is held in express, which setExpress may fill before or after onCreate. Whichever of
 * onCreate and setExpress runs once the binding exists copies the company name into the field.
 * Cancel goes to the listener's onCancel, or dismisses when no listener is set. Save first checks
 * that a company was chosen and then passes it, with the typed number, to onPosition.
 */
package com.zx.leyidui.dialog.order;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.bean.order.DeliveryExpressDto;
import com.zx.leyidui.databinding.DialogFillRefundPackageBinding;
import com.zx.leyidui.util.ScreenSizeUtils;

/**
 * Return-parcel form: the courier company (picked elsewhere, through onClickExpress and then
 * setExpress) and the tracking number. Save hands both to onPosition; closing is left to the
 * listener.
 */
public class FillRefundPackageDialog extends Dialog {
    /**
     * Null until the first show; setExpress checks it before touching the view.
     */
    private DialogFillRefundPackageBinding binding;
    private OnClickListener onClickListener;
    /**
     * Null until setExpress; save refuses with a toast while it is null.
     */
    private DeliveryExpressDto express;

    public FillRefundPackageDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogFillRefundPackageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The factor 0.9 makes this form wider than the 0.8 dialogs; 1080 px gives 972 px.
        layoutParams.width = (int) (ScreenSizeUtils.getInstance(getContext()).getScreenWidth() * 0.9f);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawableResource(AppResources.color.trans);

        // The company is chosen from the list, not typed.
        binding.express.setFocusable(false);
        // Carries over a company set before the form was first shown.
        if (express != null) {
            binding.express.setText(express.getName());
        }
        // Only reports the tap; the field changes only when setExpress is called.
        binding.express.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClickExpress();
            }
        });
        binding.cancel.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onCancel(this);
            } else {
                // Without a listener, cancel still closes the form, whereas save then does
                // nothing.
                dismiss();
            }
        });
        binding.packageSave.setOnClickListener(v -> {
            if (express == null) {
                Toast.makeText(getContext(), "未选择退货的物流公司", Toast.LENGTH_SHORT).show();
                return;
            }
            if (onClickListener != null) {
                // The number is passed as typed and may be empty; no check is made on it here.
                onClickListener.onPosition(this, express, binding.logisticsNoEt.getText().toString());
            }
        });
    }

    /**
     * May be called before the form is shown; the choice is then shown when it opens.
     */
    public void setExpress(DeliveryExpressDto express) {
        this.express = express;
        if (binding != null) {
            // express must be non-null here, since getName is called on it whenever the form
            // already exists.
            binding.express.setText(express.getName());
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onCancel(DialogInterface dialog);

        void onClickExpress();

        void onPosition(DialogInterface dialog, DeliveryExpressDto express, String content);
    }
}
