/*
 * Completes sign-in, either from a WeChat authorization response or from a phone login body, by
 * posting the body to ApiService and handling the reply. On success the returned login data is
 * stored through BasePreferencesManager, a toast is shown, and MainActivity is started from
 * whatever TopActivityManager reports as the top activity. Each failure, whether from the WeChat
 * result code, the server reply or the request itself, is pushed as a LoginException on
 * loginException rather than thrown.
 */
package com.zx.leyidui.data.repository;

import javax.inject.Inject;
import javax.inject.Singleton;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zx.leyidui.bean.login.LoginBody;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.remote.RequestBodyCreator;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.di.annotation.StandardPref;
import com.zx.leyidui.ui.main.MainActivity;
import com.zx.leyidui.util.ProgressDialogUtils;
import com.zx.leyidui.util.RxUtil;
import com.zx.leyidui.util.TopActivityManager;
import com.zx.leyidui.util.sharedpreference.BasePreferencesManager;
import com.zx.leyidui.walle.WalleChannelReader;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.Optional;

@Singleton
public class LoginRepository {
    /**
     * A PublishSubject replays nothing, so only observers subscribed at the moment of a failure
     * receive it.
     */
    public final PublishSubject<Exception> loginException = PublishSubject.create();
    private final WeakReference<Context> context;
    private final ApiService apiService;
    private final BasePreferencesManager basePreferencesManager;

    @Inject
    public LoginRepository(Application application,
                           @AuthClient ApiService apiService,
                           @StandardPref BasePreferencesManager basePreferencesManager) {
        this.context = new WeakReference<>(application);
        this.apiService = apiService;
        this.basePreferencesManager = basePreferencesManager;
    }

    /**
     * Falls back to the empty string when WalleChannelReader finds no channel, so the login body's
     * sign is never null.
     */
    private String getChannelInfo() {
        return Optional.ofNullable(WalleChannelReader.getChannel(context.get())).orElse("");
    }

    /**
     * Responses that are not SendAuth.Resp are ignored without any event. An OK result forwards
     * the authorization code to login, while cancel, denial and every other code each push a
     * LoginException with a matching message and make no request.
     */
    public void onLoginWx(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp sendAuthResp = (SendAuth.Resp) resp;
            switch (sendAuthResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    String code = sendAuthResp.code;
                    LoginBody loginBody = new LoginBody();
                    // Type, terminal and state are fixed for every WeChat login; only the code and
                    // the channel-derived sign vary.
                    loginBody.setType(31);
                    loginBody.setTerminal("32");
                    loginBody.setCode(code);
                    loginBody.setState("default");
                    loginBody.setSign(getChannelInfo());
                    login(loginBody);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    loginException.onNext(new LoginException("用户取消登录"));
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    loginException.onNext(new LoginException("授权失败"));
                    break;
                default:
                    loginException.onNext(new LoginException("登陆失败，errCode = " + sendAuthResp.errCode));
                    break;
            }
        }
    }

    /**
     * Both callbacks close the progress dialog first, so it goes away whether the server accepts
     * the login, rejects it or the request fails. A rejection carries the server message, and a
     * request failure carries the throwable's message, which may be null.
     */
    public void login(LoginBody loginBody) {
        apiService.login(RequestBodyCreator.createJson(loginBody))
                .compose(RxUtil.applySchedulers())
                .subscribe(loginRespBaseResp -> {
                    ProgressDialogUtils.closeDialog();
                    if (loginRespBaseResp.isSuccess()) {
                        basePreferencesManager.setLoginBean(loginRespBaseResp.getData());
                        Toast.makeText(TopActivityManager.getTopActivity(), "登录成功", Toast.LENGTH_SHORT).show();
                        // getTopActivity() is called separately for the toast, the Intent and
                        // startActivity. CLEAR_TOP closes any activities above an existing
                        // MainActivity in the task, and the LOGIN extra is set to true.
                        Intent intent = new Intent(TopActivityManager.getTopActivity(), MainActivity.class);
                        intent.putExtra("LOGIN", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        TopActivityManager.getTopActivity().startActivity(intent);
                    } else {
                        loginException.onNext(new LoginException(loginRespBaseResp.getMsg()));
                    }
                }, throwable -> {
                    ProgressDialogUtils.closeDialog();
                    loginException.onNext(new LoginException(throwable.getMessage()));
                });
    }

    /**
     * Same handling as login, but the body goes to the phone-login endpoint.
     */
    public void loginWithPhone(LoginBody loginBody) {
        apiService.loginWithPhone(RequestBodyCreator.createJson(loginBody))
                .compose(RxUtil.applySchedulers())
                .subscribe(loginRespBaseResp -> {
                    ProgressDialogUtils.closeDialog();
                    if (loginRespBaseResp.isSuccess()) {
                        basePreferencesManager.setLoginBean(loginRespBaseResp.getData());
                        Toast.makeText(TopActivityManager.getTopActivity(), "登录成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(TopActivityManager.getTopActivity(), MainActivity.class);
                        intent.putExtra("LOGIN", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        TopActivityManager.getTopActivity().startActivity(intent);
                    } else {
                        loginException.onNext(new LoginException(loginRespBaseResp.getMsg()));
                    }
                }, throwable -> {
                    ProgressDialogUtils.closeDialog();
                    loginException.onNext(new LoginException(throwable.getMessage()));
                });
    }

    /**
     * Checked exception carrying only a message; it is emitted through loginException, not thrown.
     */
    public static class LoginException extends Exception {
        public LoginException(String detailMessage) {
            super(detailMessage);
        }
    }
}
