/*
 * Pairs a write-off status with an optional message. msg stays null when the one-argument
 * constructor is used.
 */
package com.zx.leyidui.viewmodel.writeoff;

public class WriteOffStatusWrapper {
    public final WriteOffStatus status;
    public String msg;

    public WriteOffStatusWrapper(WriteOffStatus status) {
        this.status = status;
    }

    public WriteOffStatusWrapper(WriteOffStatus status, String msg) {
        this.status = status;
        this.msg = msg;
    }
}
