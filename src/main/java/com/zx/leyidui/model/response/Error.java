package com.zx.leyidui.model.response;

/**
 * A failed result: either a server code with its message, or the throwable that ended the call.
 * getMsg gives the server message, or else the throwable's message.
 */
public class Error<T> implements Result<T> {
    private final int code;
    private final String msg;
    private final Throwable throwable;

    public Error(Throwable throwable) {
        this.code = -1;
        this.msg = null;
        this.throwable = throwable;
    }

    public Error(int code, String msg) {
        this.code = code;
        this.msg = msg;
        this.throwable = null;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        if (msg != null || throwable == null) {
            return msg;
        }
        return throwable.getMessage();
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
