/*
 * A centred confirmation dialog built from the dialog_update layout, with title, content, cancel
 * and confirm texts. Strings passed to the six-argument constructor replace the layout texts only
 * when they are non-empty. onCreate sets the content view, sizes the window, looks up the four
 * text views and then applies the texts and click handlers, in that order. Cancel dismisses the
 * dialog and then notifies the listener. Confirm only notifies the listener and leaves the dialog
 * open.
 */
package com.zx.leyidui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.util.ScreenSizeUtils;

/**
 * 通用的dialog,包含按键点击事件
 */
public class AppUpdateDialog extends Dialog {

    private Context context;
    private String title, content, cancelString, sureString;

    private TextView tvTitle, tvContent, tvCancel, tvSure;

    /**
     * May be null; both click handlers check it before calling.
     */
    public OnViewClickLiatener onViewClickLiatener;

    /**
     * Decides whether the cancel button is shown and whether outside taps dismiss. The
     * six-argument constructor leaves it false.
     */
    boolean canCancel;

    public AppUpdateDialog(Context context,boolean canCancel) {
        this(context, AppResources.style.custom_dialog, canCancel);
    }


    public AppUpdateDialog(Context context, int themeResId,boolean canCancel) {
        super(context, themeResId);
        this.context = context;
        this.canCancel = canCancel;

    }

    /**
     * canCancel stays false here, so with this constructor the cancel button is hidden and outside
     * taps do not dismiss.
     */
    public AppUpdateDialog(Context context, int themeResId, String title, String content, String cancelString, String sureString) {
        super(context, themeResId);
        this.context = context;
        this.title = title;
        this.content = content;
        this.cancelString = cancelString;
        this.sureString = sureString;
    }

    /**
     * Only delegates to Dialog.dismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void initView() {
        tvTitle = (TextView) findViewById(AppResources.id.tv_title);
        tvContent = (TextView) findViewById(AppResources.id.tv_content);
        tvCancel = (TextView) findViewById(AppResources.id.tv_cancel);
        tvSure = (TextView) findViewById(AppResources.id.tv_sure);

        // Gone rather than invisible, so the hidden button takes no space in the layout.
        if (canCancel == false){
            tvCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.dialog_update);
        //点击Dialog以外的地方是否dismiss
        setCanceledOnTouchOutside(canCancel);
        //点击返回键时是否dismiss
        setOnKeyListener((di, i, event) -> i == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP);

        //设置window背景
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is 80% of the screen width from ScreenSizeUtils, truncated; a 1080 px screen
        // gives 864 px.
        lp.width = (int) (ScreenSizeUtils.getInstance(getContext()).getScreenWidth() * 0.8f); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度

        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawableResource(AppResources.color.trans);

        // The views exist only after setContentView, and setData uses the fields that initView
        // fills, so this order must be kept.
        initView();

        setData();
    }


    public void setData() {
        // A null or empty string keeps the text defined in the layout.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        if (!TextUtils.isEmpty(cancelString)) {
            tvCancel.setText(cancelString);
        }
        if (!TextUtils.isEmpty(sureString)) {
            tvSure.setText(sureString);
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, so the listener runs with the dialog already closed.
                dismiss();

                //供点击事件使用
                if (onViewClickLiatener != null)
                    onViewClickLiatener.cancelClick();
            }
        });
        // Confirm leaves the dialog open; the listener must dismiss it if needed.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //供点击事件使用
                if (onViewClickLiatener != null)
                    onViewClickLiatener.sureClick();
            }
        });
    }


    public void setOnViewClickLiatener(OnViewClickLiatener onViewClickLiatener) {
        this.onViewClickLiatener = onViewClickLiatener;

    }


    public interface OnViewClickLiatener {
        void cancelClick();

        void sureClick();
    }


}
