/*
 * Base for full-screen transparent dialogs that run as steps in a dialog chain. The cancel,
 * position and reject outcomes are each reported to the chain's callback as the matching
 * DialogContext value. setChainCallback must be called before an outcome for that outcome to reach
 * the chain. Without a callback, every outcome is silently dropped.
 */
package com.zx.leyidui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zx.leyidui.data.remote.ADApiService;
import com.zx.leyidui.model.dialogchain.DialogChainCallback;
import com.zx.leyidui.model.dialogchain.DialogChainInterface;
import com.zx.leyidui.model.dialogchain.DialogContext;

public abstract class DialogChainAbs<B extends ViewBinding> extends FullScreenTransparentDialog<B> implements DialogChainInterface {
    /**
     * Null until setChainCallback is called; each outcome method checks it before reporting.
     */
    private DialogChainCallback chainCallback;
    public DialogChainAbs(@NonNull Context context) {
        super(context);
    }
    /**
     * Passes the API service on to FullScreenTransparentDialog for subclasses that need network
     * calls.
     */
    public DialogChainAbs(@NonNull Context context, ADApiService adApiService) {
        super(context,adApiService);
    }
    @Override
    public void onCancel() {
        if (chainCallback!=null) {
            chainCallback.onResult(DialogContext.cancel());
        }
    }
    @Override
    public void onPosition() {
        if (chainCallback!=null) {
            chainCallback.onResult(DialogContext.position());
        }
    }
    @Override
    public void onReject() {
        if (chainCallback!=null) {
            chainCallback.onResult(DialogContext.reject());
        }
    }
    /**
     * A later call replaces the earlier callback, and passing null stops reporting.
     */
    public void setChainCallback(DialogChainCallback chainCallback) {
        this.chainCallback = chainCallback;
    }
}
