package com.zx.leyidui.bean;

/**
 * The server's reply envelope {code, msg, data}. Code 0 means success; on any other code callers
 * read msg.
 */
public class BaseResp<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
