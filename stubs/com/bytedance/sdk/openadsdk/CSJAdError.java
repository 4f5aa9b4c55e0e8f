/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, not served; an ad service is not rebuilt
 * here): a splash load or render error. The stand-in never fails, so it makes none.
 */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {

    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
