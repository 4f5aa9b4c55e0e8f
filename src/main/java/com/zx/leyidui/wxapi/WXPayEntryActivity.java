/*
 * Handles WeChat payment callbacks. The intent from onCreate is dispatched to this handler, and
 * each payment response becomes a WxPayResultEvent carrying its error code, error text and
 * transaction. That event is posted on the default EventBus, after which the activity closes.
 */
package com.zx.leyidui.wxapi;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zx.leyidui.model.pay.WxPayResultEvent;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, com.zx.leyidui.BuildConfig.WX_ID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        EventBus.getDefault().post(new WxPayResultEvent(resp.errCode, resp.errStr, resp.transaction));
        finish();
    }
}
