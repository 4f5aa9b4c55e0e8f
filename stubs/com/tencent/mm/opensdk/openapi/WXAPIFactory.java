/*
 * Stand-in for the WeChat open SDK's WXAPIFactory (com.tencent.mm.opensdk:wechat-sdk-android, served) and for the
 * WeChat app behind it, which is not here and is not rebuilt. This class shadows the served one; the served jar keeps
 * the request and response classes (SendAuth, PayReq, PayResp, SendMessageToWX, BaseResp ...).
 *
 * The IWXAPI handed out answers each request the way the WeChat app would: it starts the app's wxapi entry activity
 * with the response in the intent extras, written by the served response class's toBundle, and its handleIntent
 * reads them back for the activity's handler.
 *   - sign-in (SendAuth.Req): ERR_OK with a fresh auth code, to wxapi.WXEntryActivity;
 *   - payment (PayReq): unpaid, ERR_USER_CANCEL (the user cancelled), to wxapi.WXPayEntryActivity. Nothing in the app
 *     changes that; only a test may set payErrCode to ERR_OK to have it answer paid;
 *   - sharing (SendMessageToWX.Req): ERR_OK (sent), to wxapi.WXEntryActivity.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.utils.ILog;

import java.util.UUID;

public class WXAPIFactory {
    /** The answer to a payment: unpaid (the user cancelled). Only a test sets it to ERR_OK. */
    public static volatile int payErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInApi(context);
    }

    private static class StandInApi implements IWXAPI {
        private static final String COMMAND_TYPE = "_wxapi_command_type";
        private final Context context;

        StandInApi(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean registerApp(String appId, long flags) {
            return registerApp(appId);
        }

        @Override
        public void unregisterApp() {
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || handler == null || !extras.containsKey(COMMAND_TYPE)) {
                return false;
            }
            BaseResp resp;
            switch (extras.getInt(COMMAND_TYPE)) {
                case ConstantsAPI.COMMAND_SENDAUTH:
                    resp = new SendAuth.Resp(extras);
                    break;
                case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                    resp = new SendMessageToWX.Resp(extras);
                    break;
                case ConstantsAPI.COMMAND_PAY_BY_WX:
                    resp = new PayResp(extras);
                    break;
                default:
                    return false;
            }
            handler.onResp(resp);
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public int getWXAppSupportAPI() {
            return 0;
        }

        @Override
        public boolean openWXApp() {
            return false;
        }

        /** Like the SDK, a request whose arguments fail its own check is not handed on. */
        @Override
        public boolean sendReq(BaseReq req) {
            if (req == null || !req.checkArgs()) {
                return false;
            }
            BaseResp resp;
            String entry;
            if (req instanceof SendAuth.Req) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.errCode = BaseResp.ErrCode.ERR_OK;
                auth.code = UUID.randomUUID().toString().replace("-", "");
                auth.state = ((SendAuth.Req) req).state;
                resp = auth;
                entry = "WXEntryActivity";
            } else if (req instanceof PayReq) {
                PayResp pay = new PayResp();
                pay.errCode = payErrCode;
                pay.prepayId = ((PayReq) req).prepayId;
                pay.extData = ((PayReq) req).extData;
                resp = pay;
                entry = "WXPayEntryActivity";
            } else if (req instanceof SendMessageToWX.Req) {
                resp = new SendMessageToWX.Resp();
                resp.errCode = BaseResp.ErrCode.ERR_OK;
                entry = "WXEntryActivity";
            } else {
                return false;
            }
            resp.transaction = req.transaction;
            resp.openId = req.openId;
            Bundle extras = new Bundle();
            resp.toBundle(extras);
            String pkg = context.getPackageName();
            Intent intent = new Intent()
                    .setClassName(pkg, pkg + ".wxapi." + entry)
                    .putExtras(extras)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req, SendReqCallback callback) {
            boolean sent = sendReq(req);
            if (callback != null) {
                callback.onSendFinish(sent);
            }
            return sent;
        }

        @Override
        public boolean sendResp(BaseResp resp) {
            return false;
        }

        @Override
        public void detach() {
        }

        @Override
        public void setLogImpl(ILog log) {
        }
    }
}
