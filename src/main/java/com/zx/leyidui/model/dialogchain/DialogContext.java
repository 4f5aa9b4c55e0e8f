/*
 * Immutable wrapper for one ChainResult; each factory returns a new instance, and
 * DialogChain.onResult switches on chainResult, so a null passed to the constructor throws there.
 */
package com.zx.leyidui.model.dialogchain;

public class DialogContext {
    public final ChainResult chainResult;
    public static DialogContext cancel() {
        return new DialogContext(ChainResult.CANCELED);
    }

    public static DialogContext position() {
        return new DialogContext(ChainResult.POSITION);
    }

    public static DialogContext reject() {
        return new DialogContext(ChainResult.REJECT);
    }

    public DialogContext(final ChainResult chainResult) {
        this.chainResult = chainResult;
    }
}
