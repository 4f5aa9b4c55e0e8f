package com.zx.leyidui.model.response;

/**
 * A result that carries its data. Not final: subclasses mark the path that produced the data.
 */
public class Success<T> implements Result<T> {
    private final T data;

    public Success(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
