package com.zx.leyidui.config;

/**
 * Addresses of the agreement pages. SettingWebViewActivity picks its title from a word in the
 * URL, so each URL carries the page's name.
 */
public class Config {
    /**
     * 用户协议
     */
    public static final String YHXY = "http://agreements.example/用户协议.html";
    /**
     * 隐私政策
     */
    public static final String YSXY = "http://agreements.example/隐私政策.html";
}
