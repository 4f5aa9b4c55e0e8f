/*
 * Stores app settings in SharedPreferences: any object as a Gson JSON string under a key, the
 * login response under USER_LOGIN, and the protocol-consent flag under AGREE_PROTOCOLS. Every
 * accessor first calls the subclass's initialize with the stored application context, so
 * sharedPreferences is set before it is touched; the subclass decides which preferences file backs
 * it. The access token read from the saved login response is memoized in cachedToken and
 * isTokenCached. Saving under USER_LOGIN or calling clearAll resets that memo, so the next
 * getToken reads storage again.
 */
package com.zx.leyidui.util.sharedpreference;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zx.leyidui.bean.login.LoginResp;

/**
 * SharedPreferences管理基类
 * 封装通用的增删改查、登录相关和协议相关方法
 */
public abstract class BasePreferencesManager {
    protected SharedPreferences sharedPreferences;
    protected final Context applicationContext;
    private String cachedToken = null;
    /**
     * A separate flag is needed because a memoized null token still counts as an answer. It only
     * becomes true once a login response was found.
     */
    private boolean isTokenCached = false;
    //用户登录
    public static final String USER_LOGIN = "TAG_LOGIN";
    //是否同意协议
    public static final String AGREE_PROTOCOLS = "TAG_PROTOCOLS";
    /**
     * 抽象初始化方法，由子类实现具体的SharedPreferences创建逻辑
     */
    public abstract void initialize(Context context);
    /**
     * 构造函数
     * @param context 应用程序上下文
     */
    public BasePreferencesManager(Application context) {
        this.applicationContext = context;
    }
    /**
     * 保存对象数据
     * @param key 键名
     * @param object 要保存的对象
     * @param <T> 对象类型
     */
    public <T> void saveObject(String key, T object,Class<T> cls) {
        // This runs on every access, not in the constructor, so the subclass is asked for its
        // preferences before each read or write.
        initialize(applicationContext);
        Gson gson = new Gson();
        String objectString = gson.toJson(object);
        // apply() writes to disk asynchronously, but reads through the same SharedPreferences see
        // the new value at once.
        sharedPreferences.edit().putString(key, objectString).apply();
		// Only the login key affects the token memo; saving any other key leaves it alone.
		if(USER_LOGIN.equals(key)){
			cachedToken = null;
        	isTokenCached = false;
		}
    }
    /**
     * 获取保存的对象数据
     * @param key 键名
     * @param clazz 对象类型
     * @param <T> 对象类型
     * @return 获取到的对象，如果不存在则返回null
     */
    public <T> T getObject(String key, Class<T> clazz) {
        initialize(applicationContext);
        // A null default turns a missing key into a null result below.
        String objectString = sharedPreferences.getString(key, null);
        if (objectString == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(objectString, clazz);
    }
    /*
     * 设置登录状态
     */
    public  void setLoginBean(LoginResp data) {
        saveObject(USER_LOGIN, data, LoginResp.class);
    }
    /*
     * 获取登录信息
     */
    public LoginResp getLoginResp(){
        return getObject(USER_LOGIN, LoginResp.class);
    }
    /**
     * 获取当前的Token
     * @return 获取到的Token，如果用户未登录或Token不存在则返回null
     */
    public String getToken() {
        // 如果已经缓存过token，直接返回缓存的值
        if (isTokenCached) {
            return cachedToken;
        }
        // A missing login response is not memoized, so each call reads storage again until a login
        // is saved.
        LoginResp loginResp = getLoginResp();
        if (loginResp != null) {
            cachedToken = loginResp.getAccessToken();
            isTokenCached = true;
            return cachedToken;
        }
        return null;
    }
    /**
     * 检查是否已有Token（无论是否过期）
     * @return 如果存在Token则返回true，否则返回false
     */
    public boolean hasToken() {
        return getToken()!= null;
    }
    /**
     * 清除所有存储的数据
     */
    public void clearAll() {
        initialize(applicationContext);
        // This removes every key in the file, including AGREE_PROTOCOLS.
        sharedPreferences.edit()
                .clear()
                .apply();
        // 同时清除缓存
        cachedToken = null;
        isTokenCached = false;
    }
    /**
     * 同意协议
     */
    public void agreeProtocols(boolean agreeProtocol) {
        initialize(applicationContext);
        sharedPreferences.edit().putBoolean(AGREE_PROTOCOLS, agreeProtocol).apply();
    }
    /**
     * 协议是否同意
     */
    public boolean isAgreeProtocols(){
        initialize(applicationContext);
        // Returns false when the flag was never written or after clearAll.
        return sharedPreferences.getBoolean(AGREE_PROTOCOLS, false);
    }

}
