/*
 * Gives ready-made transformers for use with compose, so a chain does its work on the io pool and
 * delivers its results on the main thread.
 */
package com.zx.leyidui.util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.SingleTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Transformers that subscribe on the io scheduler and deliver on the main thread.
 */
public class RxUtil {

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // subscribeOn sets where the upstream work starts. observeOn moves every callback after it
        // onto the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> SingleTransformer<T, T> applySchedulersSingle() {
        // This is the same pair of schedulers for Single chains.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
