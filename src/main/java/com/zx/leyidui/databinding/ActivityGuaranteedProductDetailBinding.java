/*
 * Declares a typed view handle for the guaranteed-product detail screen, with one final field per
 * identified view and a bindable slot for a GuaranteedProductDetailViewModel. Callers get an
 * instance through the static inflate or bind factories, which hand the
 * activity_guaranteed_product_detail layout to ViewDataBinding and let the data binding machinery
 * pick the concrete subclass. That subclass supplies setData and fills every field through the
 * constructor. The overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one, so both routes end in the same ViewDataBinding calls.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.viewmodel.product.GuaranteedProductDetailViewModel;

public abstract class ActivityGuaranteedProductDetailBinding extends ViewDataBinding {

    /**
     * Holds the view model last passed to setData, which getData returns unchanged; it stays null
     * until a subclass stores one.
     */
    @Bindable
    protected GuaranteedProductDetailViewModel mData;

    @NonNull
    public final LinearLayout btSign;

    @NonNull
    public final FrameLayout card2;

    @NonNull
    public final LinearLayout card3;

    /**
     * A binding for the included header layout rather than a plain view; the subclass constructor
     * passes null here when its slot for the header is empty.
     */
    @NonNull
    public final ProductDetailHeaderGuaranteedBinding comm;

    @NonNull
    public final RelativeLayout getContainer;

    @NonNull
    public final SeekBar pb;

    @NonNull
    public final TextView sku;

    @NonNull
    public final TextView storeAddress;

    @NonNull
    public final ImageView storeIm;

    @NonNull
    public final TextView storeName;

    @NonNull
    public final LinearLayout storeNavigate;

    @NonNull
    public final LinearLayout storePhone;

    @NonNull
    public final TextView storeTime;

    @NonNull
    public final ImageView tag;

    @NonNull
    public final TextView taskProgress;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvTaskRemainDays;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final WebView webview;

    /**
     * Wraps a view already inflated from activity_guaranteed_product_detail, using the default
     * binding component.
     */
    public static ActivityGuaranteedProductDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The concrete subclass implements this; a call to setVariable with the layout's data variable
     * id is routed here.
     */
    public abstract void setData(@Nullable GuaranteedProductDetailViewModel data);

    /**
     * Inflates against viewGroup: with attachToParent false the parent only supplies layout
     * params, and with true the new root is added to it.
     */
    @NonNull
    public static ActivityGuaranteedProductDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public GuaranteedProductDetailViewModel getData() {
        return this.mData;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static ActivityGuaranteedProductDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take a component are marked deprecated; the plain overloads above supply
     * the default component and call into them.
     */
    @Deprecated
    public static ActivityGuaranteedProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGuaranteedProductDetailBinding) ViewDataBinding.bind(component, view, AppResources.layout.activity_guaranteed_product_detail);
    }

    @Deprecated
    @NonNull
    public static ActivityGuaranteedProductDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (ActivityGuaranteedProductDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.activity_guaranteed_product_detail, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityGuaranteedProductDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ActivityGuaranteedProductDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.activity_guaranteed_product_detail, null, false, component);
    }

    /**
     * Only subclasses call this, passing views already found in the inflated tree; localFieldCount
     * tells the base class how many observable fields it tracks.
     */
    public ActivityGuaranteedProductDetailBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout btSign, FrameLayout card2, LinearLayout card3, ProductDetailHeaderGuaranteedBinding comm, RelativeLayout getContainer, SeekBar pb, TextView sku, TextView storeAddress, ImageView storeIm, TextView storeName, LinearLayout storeNavigate, LinearLayout storePhone, TextView storeTime, ImageView tag, TextView taskProgress, Toolbar toolbar, TextView tvSign, TextView tvTaskRemainDays, TextView tvTime, WebView webview) {
        super(bindingComponent, root, localFieldCount);
        this.btSign = btSign;
        this.card2 = card2;
        this.card3 = card3;
        this.comm = comm;
        this.getContainer = getContainer;
        this.pb = pb;
        this.sku = sku;
        this.storeAddress = storeAddress;
        this.storeIm = storeIm;
        this.storeName = storeName;
        this.storeNavigate = storeNavigate;
        this.storePhone = storePhone;
        this.storeTime = storeTime;
        this.tag = tag;
        this.taskProgress = taskProgress;
        this.toolbar = toolbar;
        this.tvSign = tvSign;
        this.tvTaskRemainDays = tvTaskRemainDays;
        this.tvTime = tvTime;
        this.webview = webview;
    }
}
