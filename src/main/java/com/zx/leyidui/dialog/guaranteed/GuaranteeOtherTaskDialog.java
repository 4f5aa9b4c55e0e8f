/*
 * Full-screen dialog asking whether to give up a guarantee task already in progress in order to
 * take a new product. When the task info carries a record, it shows the days left, the product
 * name and a rounded product picture. It also wires a continue button that reports the record's
 * guarantee id and an underlined start-new link. With no record those views stay unfilled and only
 * close responds. The GUARANTEES feed ad is requested in either case.
 */
package com.zx.leyidui.dialog.guaranteed;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.zx.leyidui.ad.ADTrigger;
import com.zx.leyidui.bean.product.GuaranteedTaskInfoBean;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.databinding.DialogGuaranteeOtherTaskBinding;
import com.zx.leyidui.dialog.FullScreenTransparentDialog;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GuaranteeOtherTaskDialog extends FullScreenTransparentDialog<DialogGuaranteeOtherTaskBinding> {
    /**
     * Must be non-null when onCreate runs, since getRecord is called on it without a check.
     */
    private GuaranteedTaskInfoBean taskInfoBean;
    private ClickListener clickListener;

    public GuaranteeOtherTaskDialog(@NonNull Context context, GuaranteedTaskInfoBean taskInfoBean, ADApiService adApiService) {
        super(context, adApiService);
        this.taskInfoBean=taskInfoBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.close.setOnClickListener(v->{dismiss();});

        if(taskInfoBean.getRecord()!=null){
            // Days left are numDay minus dayNumber; for example, numDay 7 and dayNumber 5 fill in
            // 2, read as check in 2 more days.
            binding.tvOtherTaskTips.setText(String.format("再打卡%d天就能成功了，确定要放弃吗？",taskInfoBean.getRecord().getNumDay()-taskInfoBean.getRecord().getDayNumber()));
            binding.oterTaskName.setText(taskInfoBean.getRecord().getSpuName());
            Glide.with(getContext()).load(taskInfoBean.getRecord().getPicUrl())
                    .transform(new RoundedCorners(16))
                    .into(binding.ivOtherTaskImg);

            binding.continueGetOther.setOnClickListener(v->{
                dismiss();
                if(clickListener!=null){
                    // getRecord is read again at click time rather than captured when the dialog
                    // was built.
                    clickListener.continueTaskClick(taskInfoBean.getRecord().getGuaranteeId());
                }
            });
            SpannableString spannableString=new SpannableString("放弃进度，我要拿新商品");
            // Underlines the whole label, from index 0 to its length.
            spannableString.setSpan(new UnderlineSpan(),0,spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.startNewTask.setText(spannableString);
            binding.startNewTask.setOnClickListener(v->{
                dismiss();
                if(clickListener!=null){
                    clickListener.startNewTaskClick();
                }
            });
        }

        showFeedAd(binding.nativeContainer, ADTrigger.GUARANTEES);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public interface ClickListener{
        void continueTaskClick(int  id);
        void startNewTaskClick();
    }

}
