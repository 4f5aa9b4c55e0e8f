package com.zx.leyidui.dialog.order;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.bean.order.OrderListBean;
import com.zx.leyidui.util.ClipboardUtils;
import com.zx.leyidui.util.ScreenSizeUtils;

/**
 * Shows the courier company and tracking number of a shipped order; the number can be copied to
 * look the parcel up.
 */
public class CourierInfoDialog extends Dialog {
    private final OrderListBean.ListVO order;

    public CourierInfoDialog(@NonNull Context context, OrderListBean.ListVO order) {
        super(context);
        this.order = order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.dialog_courier_info);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = (int) (ScreenSizeUtils.getInstance(getContext()).getScreenWidth() * 0.8f);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawableResource(AppResources.color.trans);

        TextView logisticsName = findViewById(AppResources.id.logisticsName);
        TextView logisticsNo = findViewById(AppResources.id.logisticsNo);
        logisticsName.setText(order.getLogisticsName());
        logisticsNo.setText(order.getLogisticsNo());
        findViewById(AppResources.id.copy).setOnClickListener(v -> ClipboardUtils.copyTextWithToast(getContext(), order.getLogisticsNo(), true));
        findViewById(AppResources.id.close).setOnClickListener(v -> dismiss());
    }
}
