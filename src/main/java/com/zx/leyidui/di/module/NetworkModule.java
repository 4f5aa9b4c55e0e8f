/*
 * Builds two OkHttp clients and the Retrofit services that run over them. The @AuthClient client
 * runs AuthInterceptor and then a logger, while the @CommClient client only logs. ApiService and
 * ADApiService use the auth client, the shared Gson and RxJava3 call adapters. AliCloudApi uses
 * the plain client with a default Gson. Each of these is @Singleton and is built once per
 * AppComponent.
 */
package com.zx.leyidui.di.module;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import javax.inject.Singleton;

import com.google.gson.Gson;
import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.data.remote.AliCloudApi;
import com.zx.leyidui.data.remote.ApiService;
import com.zx.leyidui.data.remote.AuthInterceptor;
import com.zx.leyidui.di.annotation.AuthClient;
import com.zx.leyidui.di.annotation.CommClient;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public abstract class NetworkModule {

    /**
     * Serves as a separate 10-second limit for connecting, writing and reading, and no overall
     * call timeout is set.
     */
    private static final int TIMEOUT_SECONDS = 10;

    @AuthClient
    @Provides
    @Singleton
    public static OkHttpClient provideAuthInterceptorClient(AuthInterceptor authInterceptor) {
        // AuthInterceptor is added before the logger, and application interceptors run in the
        // order they are added, so the logged request is the one after AuthInterceptor has handled
        // it.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(authInterceptor);//添加拦截器
        //log拦截器
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, never headers or bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(httpLoggingInterceptor);
        return builder.build();
    }

    @CommClient
    @Provides
    @Singleton
    public static OkHttpClient provideCommonOkhttpClient() {
        // Uses the same timeouts and logging as the auth client but leaves out AuthInterceptor, so
        // requests go out exactly as the caller built them.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        //log拦截器
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(httpLoggingInterceptor);
        return builder.build();
    }

    @Provides
    @Singleton
    public static Gson providerGson() {
        // A single default Gson shared by the converters of ApiService and ADApiService.
        return new Gson();
    }

    @Provides
    @AuthClient
    @Singleton
    public static ApiService providerDefaultApiService(@AuthClient OkHttpClient okHttpClient, Gson gson) {
        // This service and the AD service share one base URL, client and adapters. Retrofit
        // rejects a base URL that does not end in "/". The system property leyidui.api.url
        // points both at another server (the stand-in in stubs/ sets it).
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(System.getProperty("leyidui.api.url", "https://api.shop.example/"))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build().create(ApiService.class);
    }

    @Provides
    @CommClient
    @Singleton
    public static AliCloudApi providerAliCloudApiService(@CommClient OkHttpClient okHttpClient) {
        // No call adapter is added, so AliCloudApi methods can only use Retrofit's built-in return
        // types such as Call. GsonConverterFactory.create() makes its own Gson instead of using
        // the shared one.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl("https://sfzsmyxb.market.alicloudapi.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(AliCloudApi.class);
    }

    @AuthClient
    @Provides
    @Singleton
    public static ADApiService providerAdApiService(@AuthClient OkHttpClient okHttpClient, Gson gson) {
        // Gets its own Retrofit instance, separate from ApiService, and also reads the base URL
        // property only once.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(System.getProperty("leyidui.api.url", "https://api.shop.example/"))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build().create(ADApiService.class);
    }
}
