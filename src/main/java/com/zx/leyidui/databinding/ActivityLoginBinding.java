/*
 * Binds the activity_login layout, whose ConstraintLayout root holds a barrier, four guidelines, a
 * CheckBox, a protocol TextView and a MaterialButton. inflate creates the tree detached and passes
 * it to bind, which resolves eight children by id in a fixed order and builds the instance only if
 * all of them are present. The barrier and guidelines are looked up like any other view, so
 * removing one from the layout makes bind throw. The first missing child is named in a
 * NullPointerException.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zx.leyidui.AppResources;

public final class ActivityLoginBinding implements ViewBinding {

    /**
     * Barrier and Guideline fields are constraint helpers; they are bound like views and must
     * exist in the layout for bind to succeed.
     */
    @NonNull
    public final Barrier buttonBottomBarrier;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final Guideline horizontalBottomP8;

    @NonNull
    public final Guideline horizontalCenterGuide;

    /**
     * The same object as rootView, exposed publicly under the name main.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView protocol;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline verticalLeftP8;

    @NonNull
    public final Guideline verticalRightP2;

    @NonNull
    public final MaterialButton wechatLoginButton;

    /**
     * Inflates with no parent, so the caller must attach getRoot().
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated detached, then added when attachToParent is true; a null viewGroup
        // in that case makes addView throw, and bind always receives the layout root.
        View view = layoutInflater.inflate(AppResources.layout.activity_login, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier buttonBottomBarrier, @NonNull CheckBox checkBox, @NonNull Guideline horizontalBottomP8, @NonNull Guideline horizontalCenterGuide, @NonNull ConstraintLayout main, @NonNull TextView protocol, @NonNull Guideline verticalLeftP8, @NonNull Guideline verticalRightP2, @NonNull MaterialButton wechatLoginButton) {
        this.rootView = rootView;
        this.buttonBottomBarrier = buttonBottomBarrier;
        this.checkBox = checkBox;
        this.horizontalBottomP8 = horizontalBottomP8;
        this.horizontalCenterGuide = horizontalCenterGuide;
        this.main = main;
        this.protocol = protocol;
        this.verticalLeftP8 = verticalLeftP8;
        this.verticalRightP2 = verticalRightP2;
        this.wechatLoginButton = wechatLoginButton;
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // id changes to the next view's id only on failure, so it names the first missing view;
        // for example, if checkBox and protocol are both missing, the lookup stops at checkBox and
        // the message names checkBox.
        int id = AppResources.id.button_bottom_barrier;
        Barrier buttonBottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
        if (buttonBottomBarrier != null) {
            int checkBoxId = AppResources.id.checkBox;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, checkBoxId);
            if (checkBox != null) {
                int horizontalBottomP8Id = AppResources.id.horizontal_bottom_p8;
                Guideline horizontalBottomP8 = (Guideline) ViewBindings.findChildViewById(rootView, horizontalBottomP8Id);
                if (horizontalBottomP8 != null) {
                    int horizontalCenterGuideId = AppResources.id.horizontal_center_guide;
                    Guideline horizontalCenterGuide = (Guideline) ViewBindings.findChildViewById(rootView, horizontalCenterGuideId);
                    if (horizontalCenterGuide != null) {
                        // The root cast comes after the first four lookups and before protocol; a
                        // root that is not a ConstraintLayout throws ClassCastException here, once
                        // those four lookups have succeeded.
                        ConstraintLayout main = (ConstraintLayout) rootView;
                        int protocolId = AppResources.id.protocol;
                        TextView protocol = (TextView) ViewBindings.findChildViewById(rootView, protocolId);
                        if (protocol != null) {
                            int verticalLeftP8Id = AppResources.id.vertical_left_p8;
                            Guideline verticalLeftP8 = (Guideline) ViewBindings.findChildViewById(rootView, verticalLeftP8Id);
                            if (verticalLeftP8 != null) {
                                int verticalRightP2Id = AppResources.id.vertical_right_p2;
                                Guideline verticalRightP2 = (Guideline) ViewBindings.findChildViewById(rootView, verticalRightP2Id);
                                if (verticalRightP2 != null) {
                                    int wechatLoginButtonId = AppResources.id.wechatLoginButton;
                                    MaterialButton wechatLoginButton = (MaterialButton) ViewBindings.findChildViewById(rootView, wechatLoginButtonId);
                                    if (wechatLoginButton != null) {
                                        // main is passed for both rootView and main because main
                                        // is the root of the layout.
                                        return new ActivityLoginBinding(main, buttonBottomBarrier, checkBox, horizontalBottomP8, horizontalCenterGuide, main, protocol, verticalLeftP8, verticalRightP2, wechatLoginButton);
                                    }
                                    id = wechatLoginButtonId;
                                } else {
                                    id = verticalRightP2Id;
                                }
                            } else {
                                id = verticalLeftP8Id;
                            }
                        } else {
                            id = protocolId;
                        }
                    } else {
                        id = horizontalCenterGuideId;
                    }
                } else {
                    id = horizontalBottomP8Id;
                }
            } else {
                id = checkBoxId;
            }
        }
        // Reached only after a failed lookup; getResourceName turns the id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
