/*
 * Adapts a guarantee task to the pending-order card fields, reading everything from the bean's
 * record and reporting itself as GuaranteedMin.
 */
package com.zx.leyidui.model.main;

import com.zx.leyidui.bean.product.GuaranteedTaskInfoBean;

public class GuaranteedMinAdapter extends ProcessOrderAdapter<GuaranteedTaskInfoBean>{
    public GuaranteedMinAdapter(GuaranteedTaskInfoBean data) {
        super(data);
    }

    @Override
    public String getDesc() {
        // The remaining count is numDay minus dayNumber, e.g. 30 and 12 put 18 into the message.
        return "再打卡" + (this.data.getRecord().getNumDay() - this.data.getRecord().getDayNumber()) + "天即可免费拿走";
    }

    @Override
    public int getId() {
        return this.data.getRecord().getGuaranteeId();
    }

    @Override
    public String getPic() {
        return this.data.getRecord().getPicUrl();
    }

    @Override
    public String getSpuName() {
        return this.data.getRecord().getSpuName();
    }

    @Override
    public String getTitle() {
        return "您有一份待领取的礼物！";
    }

    @Override
    public ProcessOrderEnum processOrderEnum() {
        return ProcessOrderEnum.GuaranteedMin;
    }
}
