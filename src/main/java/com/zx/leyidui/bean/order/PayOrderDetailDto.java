package com.zx.leyidui.bean.order;

import androidx.annotation.NonNull;

/**
 * A pay order as the server sees it. status follows PayOrderCallbackState: 0 waiting, 10 paid,
 * 20 refunded, 30 closed, 40 cancelled.
 */
public class PayOrderDetailDto {
    private int id;
    private int status;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    @NonNull
    @Override
    public String toString() {
        return "PayOrderDetailDto{id=" + id + ", status=" + status + "}";
    }
}
