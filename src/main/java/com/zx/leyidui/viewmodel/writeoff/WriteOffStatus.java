/*
 * States the write-off flow posts: results and user choices.
 */
package com.zx.leyidui.viewmodel.writeoff;

public enum WriteOffStatus {
    IDLE,
    CANCEL,
    SUCCESS,
    FAILURE,
    EXIT,
    CONTINUE,
}
