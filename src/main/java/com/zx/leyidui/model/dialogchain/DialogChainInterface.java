/*
 * Three hooks matching the outcomes POSITION, REJECT and CANCELED.
 */
package com.zx.leyidui.model.dialogchain;

public interface DialogChainInterface {
    void onPosition();
    void onReject();
    void onCancel();
}
