/*
 * OkHttp interceptor that fails fast when the device reports no network and stamps client headers
 * on each request; it adds a bearer token to every request except sign-in and dictionary calls.
 * Requests go through retryOnFailure, which rebuilds the request from the original on each attempt
 * and hands every reply to handleResponse. handleResponse reads the JSON envelope: a body code of
 * 401 logs the user out and swaps in a synthetic 401, and code 12202 shows a risk dialog while the
 * reply still passes through. The static goLogin flag is shared across instances and limits Login
 * screen launches to one until a sign-in request resets it.
 */
package com.zx.leyidui.data.remote;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.zx.leyidui.MApplication;
import com.zx.leyidui.bean.BaseResp;
import com.zx.leyidui.bean.risk.Risk;
import com.zx.leyidui.bean.user.CustomerDto;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.data.repository.UserRepository;
import com.zx.leyidui.di.annotation.StandardPref;
import com.zx.leyidui.dialog.RiskDialog;
import com.zx.leyidui.model.response.Success;
import com.zx.leyidui.ui.LoginActivity;
import com.zx.leyidui.util.DeviceInfoUtil;
import com.zx.leyidui.util.TopActivityManager;
import com.zx.leyidui.util.sharedpreference.BasePreferencesManager;

import java.io.IOException;
import java.net.ConnectException;
import java.util.Collections;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Besides the static goLogin flag and handler, it holds only injected collaborators, and every
 * request goes through the same instance.
 */
@Singleton
public class AuthInterceptor implements Interceptor {
    // 最大重试次数
    private static final int MAX_RETRIES = 3;
    /**
     * Source of the token; hasToken is checked before sending and getToken is read fresh for each
     * request in addTokenHeaders.
     */
    private final BasePreferencesManager preferences;
    /**
     * Resolved through get() only when a logout happens, not at construction.
     */
    private final Provider<UserRepository> userRepoProvider;
    private final Gson gson;

    /**
     * Main-thread handler used to launch LoginActivity, because intercept runs on an OkHttp worker
     * or calling thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Static, so the login screen is opened at most once per session; a sign-in request sets it
     * back to false.
     */
    private static final AtomicBoolean goLogin = new AtomicBoolean(false);


    @Inject
    public AuthInterceptor(
            @StandardPref BasePreferencesManager preferences,
            Provider<UserRepository> userRepoProvider,
            Gson gson
    ) {
        this.preferences = preferences;
        this.userRepoProvider = userRepoProvider;
        this.gson = gson;
    }

    /**
     * Lets retryOnFailure apply header building to the original request on each attempt; unlike
     * java.util.function.Function, transform may throw IOException.
     */
    @FunctionalInterface
    public interface RequestTransformer {
        Request transform(Request request) throws IOException;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // 无网络直接抛出异常
        if (!isNetworkAvailable()) {
            // Because this is an IOException, the caller's failure path receives it with the fixed
            // message defined in NoConnectivityException.
            throw new NoConnectivityException();
        }

        // Matching is by substring on the full URL, query included, so any URL containing one of
        // these fragments is sent without a token.
        String url = chain.request().url().toString();

        // 判断是否是登录或获取配置请求不需要添加token
        boolean isNoAuthRequest = url.contains("wxLogin")
                || url.contains("dict-data")
                || url.contains("social-login");

        if (isNoAuthRequest) {
            // A new sign-in starts a new session, whose first forced logout opens Login again.
            goLogin.set(false);
            return retryOnFailure(chain, request -> addCommonHeaders(request));
        }

        // With no stored token the request is never sent: the user is logged out and the caller
        // gets a local 401.
        if (!preferences.hasToken()) {
            handleUnauthorized();
            return createUnauthorizedResponse(chain.request());
        }

        return retryOnFailure(chain, request ->
                addTokenHeaders(addCommonHeaders(request))
        );
    }

    /**
     * Makes up to MAX_RETRIES attempts. A ConnectException ends at once with a synthetic 500
     * carrying its message. Any other IOException is retried, and the one from the third attempt
     * is rethrown. Example: two SocketTimeoutExceptions followed by a success return the third
     * response.
     */
    private Response retryOnFailure(Chain chain, RequestTransformer transformer) throws IOException {
        IOException lastException = null;

        for (int i = 0; i < MAX_RETRIES; i++) {
            // Transforms chain.request() each time, not the previous attempt's request, so headers
            // added with addHeader are not duplicated across retries.
            Request newRequest = transformer.transform(chain.request());
            try {
                Response response = chain.proceed(newRequest);
                // An IOException thrown while handleResponse reads the body also lands in the
                // catch below and counts as a failed attempt.
                return handleResponse(newRequest, response);
            } catch (IOException e) {
                lastException = e;

                if (lastException instanceof ConnectException) {
                    return createErrorResponse(newRequest, 500, e.getMessage());
                }

                if (i == MAX_RETRIES - 1) {
                    throw e;
                }
            }
        }

        // Reached only if the loop ends without returning or throwing, which the i == MAX_RETRIES
        // - 1 check prevents while MAX_RETRIES is positive.
        throw lastException;
    }

    /**
     * Checks the code inside the JSON body, not the HTTP status, so an HTTP 200 whose envelope
     * code is 401 is still treated as unauthorized.
     */
    private Response handleResponse(Request request, Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            return createErrorResponse(request, 500, "Empty body");
        }

        MediaType mediaType = body.contentType();
        // string() consumes and closes the body, so the response returned below is rebuilt from
        // this content with the original media type.
        String content = body.string();

        try {
            // Any parse failure, such as a non-JSON body, is swallowed and the reply is returned
            // unchanged.
            BaseResp baseResp = this.gson.fromJson(content, BaseResp.class);
            if (baseResp != null && baseResp.getCode() == 401) {
                handleUnauthorized();
                return createUnauthorizedResponse(request);
            }
            if (baseResp != null && baseResp.getCode() == 12202) {
                // Parsed a second time with a typed token so that data becomes a Risk instead of
                // Gson's default map.
                BaseResp<Risk> risk = this.gson.fromJson(content, new TypeToken<BaseResp<Risk>>() {
                }.getType());
                if (risk != null && risk.getData() != null) {
                    // The dialog is only posted to the main thread; the original reply is still
                    // returned to the caller.
                    handlerRisk(baseResp.getMsg(), risk.getData());
                }
            }
        } catch (Exception ignored) {
        }

        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    }

    private Response createUnauthorizedResponse(Request request) {
        return createErrorResponse(request, 401, "Unauthorized");
    }

    /**
     * Builds a local response with an empty body. A null message becomes "Error" because OkHttp's
     * Response.Builder rejects a null message at build().
     */
    private Response createErrorResponse(Request request, int code, String message) {
        final String msg = message == null ? "Error" : message;

        return new Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message(msg)
                .body(
                        // 空的body
                        ResponseBody.create(
                                null,
                                ""
                        )
                )
                .build();
    }

    private void handleUnauthorized() {
        // 清除登录状态并跳转到登录界面
        userRepoProvider.get().logout();
        // Logout runs on the calling thread; only the screen launch is posted to the main thread.
        gotoLogin();
    }

    private static void gotoLogin() {
        // 如果已经跳转登录了就不再跳了
        if (goLogin.getAndSet(true)) return;
        handler.post(() -> {
            Context context = MApplication.context;
            Intent intent = new Intent(context, LoginActivity.class);

            // NEW_TASK allows starting from a context that may not be an Activity, and CLEAR_TASK
            // removes the task's existing activities so that Login is left alone.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        });
    }

    /**
     * Shows RiskDialog on the main thread over the current top activity, or does nothing when
     * there is none. The dialog gets a one-element message list and a UserBean holding the risk's
     * user id and one customer entry built from the risk's link.
     */
    private void handlerRisk(String msg, Risk risk) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Optional.ofNullable(TopActivityManager.getTopActivity()).ifPresent(new java.util.function.Consumer<Activity>() {
                    @Override
                    public void accept(Activity activity) {
                        RiskDialog riskDialog = new RiskDialog(activity);
                        riskDialog.setRisk(Collections.singletonList(msg));
                        UserBean user = new UserBean();
                        user.setId(risk.getUserId());
                        CustomerDto customerDto = new CustomerDto();
                        customerDto.setCustomerLink(risk.getLink());
                        customerDto.setCustomerType(1);
                        // Same value as the terminal header sent in addCommonHeaders.
                        customerDto.setTerminal(32);
                        user.setCustomerList(Collections.singletonList(customerDto));
                        riskDialog.setUser(new Success<>(user));
                        riskDialog.show();
                    }
                });


            }
        });
    }

    /**
     * addHeader appends, so a header already present on the incoming request is sent twice rather
     * than replaced.
     */
    private Request addCommonHeaders(Request original) {
        return original.newBuilder()
                // 终端类型
                .addHeader("terminal", "32")
                // 设备信息
                .addHeader("device", DeviceInfoUtil.getDeviceInfo(MApplication.context))
                // 手机品牌
                .addHeader("phoneBrand", DeviceInfoUtil.getBrand())
                // 手机型号
                .addHeader("phoneModel", DeviceInfoUtil.getModel())
                // app产品版本号
                .addHeader("productVersionCode", String.valueOf(20))
                // app包名
                .addHeader("productPackage", "com.zx.leyidui")
                // app产品版本名
                .addHeader("productVersion", "1.3.17")
                .build();
    }

    /**
     * The token is read on every call, so a new login takes effect on the next request.
     */
    private Request addTokenHeaders(Request original) {
        return original.newBuilder()
                .addHeader("Authorization", "Bearer " + preferences.getToken())
                .build();
    }

    /**
     * A missing ConnectivityManager or a missing active network counts as offline; a connection
     * that is still connecting counts as available.
     */
    private static boolean isNetworkAvailable() {
        Context context = MApplication.context;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Subclasses IOException so that OkHttp delivers it through the normal failure path, with a
     * fixed user-facing message.
     */
    public static class NoConnectivityException extends IOException {
        @Override
        public String getMessage() {
            return "无网络连接，请重试";
        }
    }

}
