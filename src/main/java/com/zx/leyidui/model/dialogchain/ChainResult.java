/*
 * Outcome a chained dialog reports; DialogChain.onResult branches on it.
 */
package com.zx.leyidui.model.dialogchain;

public enum ChainResult {
    CANCELED,
    REJECT,
    POSITION
}
