/*
 * Receives callbacks from the WeChat open SDK. Each time the activity is created or handed a new
 * intent, it builds an IWXAPI for the configured app id and lets it dispatch the intent to this
 * handler. Responses go to the injected LoginRepository and the activity then closes, while
 * incoming requests are only logged.
 */
package com.zx.leyidui.wxapi;

import javax.inject.Inject;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.data.repository.LoginRepository;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";
    @Inject
    LoginRepository loginRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: ");
        ((MApplication) getApplication()).getAppComponent().inject(this);
        IWXAPI api = WXAPIFactory.createWXAPI(this, com.zx.leyidui.BuildConfig.WX_ID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        IWXAPI api = WXAPIFactory.createWXAPI(this, com.zx.leyidui.BuildConfig.WX_ID, false);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.d(TAG, "onReq: " + req);
    }

    @Override
    public void onResp(BaseResp resp) {
        loginRepository.onLoginWx(resp);
        // finish runs after the repository call, so every response, success or failure, closes the
        // screen.
        finish();
    }
}
