package com.zx.leyidui.model.pay;

import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * The WeChat APP-pay parameters the server returns as the JSON of PayResultDto.displayContent,
 * plus the status and display mode copied from the outer reply.
 */
public class PayOrderVo {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;
    private int status;
    private String displayMode;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDisplayMode(String displayMode) {
        this.displayMode = displayMode;
    }

    /**
     * Builds the request handed to IWXAPI.sendReq to open WeChat's pay sheet.
     */
    public PayReq createWxPayRequest() {
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        return req;
    }
}
