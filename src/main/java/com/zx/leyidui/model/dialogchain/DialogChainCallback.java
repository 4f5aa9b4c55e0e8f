/*
 * Single-method hook that a chained dialog calls with its outcome.
 */
package com.zx.leyidui.model.dialogchain;

@FunctionalInterface
public interface DialogChainCallback {
    void onResult(final DialogContext context);
}
