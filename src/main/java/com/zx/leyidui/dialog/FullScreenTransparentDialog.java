package com.zx.leyidui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zx.ad.feed.SingleFeedAdManamger;
import com.zx.leyidui.ad.ADTrigger;
import com.zx.leyidui.ad.adaction.FeedAdStateDelegate;
import com.zx.leyidui.data.remote.ADApiService;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the app's full-screen popups. onCreate inflates the binding named by the type argument
 * (through its static inflate(LayoutInflater)), makes it the content and stretches a transparent
 * window over the whole screen, so the layout draws its own card on the dimmed screen. binding is
 * null until onCreate has run, that is until the first show().
 */
public abstract class FullScreenTransparentDialog<B extends ViewBinding> extends Dialog {

    protected B binding;

    /**
     * Only set through the two-argument constructor; showFeedAd needs it to report the ad.
     */
    protected ADApiService adApiService;

    /**
     * Requests whose results only this dialog shows; disposed when its window goes (dismissed, or
     * the host destroyed).
     */
    protected final CompositeDisposable windowDisposables = new CompositeDisposable();

    public FullScreenTransparentDialog(@NonNull Context context) {
        super(context);
        ownByActivity(context);
    }

    public FullScreenTransparentDialog(@NonNull Context context, ADApiService adApiService) {
        super(context);
        ownByActivity(context);
        this.adApiService = adApiService;
    }

    /**
     * Dialog leaves getOwnerActivity() null unless told; the feed ads shown in these dialogs need
     * the Activity, so the one the dialog is built with becomes the owner.
     */
    private void ownByActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                setOwnerActivity((Activity) context);
                return;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = inflateBinding(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        windowDisposables.clear();
    }

    /**
     * Shows one feed ad in container, for the Activity the dialog was built with.
     */
    protected void showFeedAd(ViewGroup container, ADTrigger trigger) {
        SingleFeedAdManamger.getInstance().showSingleAd(getOwnerActivity(), container, new FeedAdStateDelegate(adApiService, trigger, null));
    }

    /**
     * Walks up from the concrete class to the first superclass whose type argument is a
     * ViewBinding class, so subclasses of generic subclasses (DialogChainAbs) resolve too.
     */
    @SuppressWarnings("unchecked")
    private B inflateBinding(LayoutInflater inflater) {
        Class<?> clazz = getClass();
        while (clazz != null && clazz != FullScreenTransparentDialog.class) {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        try {
                            return (B) ((Class<?>) argument).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                        } catch (InvocationTargetException e) {
                            Throwable cause = e.getCause();
                            if (cause instanceof RuntimeException) {
                                throw (RuntimeException) cause;
                            }
                            throw new IllegalStateException(cause);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException("cannot inflate " + argument, e);
                        }
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
        throw new IllegalStateException(getClass().getName() + " names no ViewBinding type");
    }
}
