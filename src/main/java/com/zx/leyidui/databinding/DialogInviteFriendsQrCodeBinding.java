/*
 * Exposes the views of the dialog_invite_friends_qr_code layout, a ConstraintLayout root with five
 * image views and one LinearLayout, as final fields. inflate builds the tree and defers to bind,
 * which looks up six IDs one after another and creates the binding only when every one resolves;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.zx.leyidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zx.leyidui.AppResources;

/**
 * A view binding class for the layout file `dialog_invite_friends_qr_code`.
 * This class provides direct access to the views within the layout.
 */
public final class DialogInviteFriendsQrCodeBinding implements ViewBinding {
    /**
     * Root passed to bind; getRoot returns it and the public fields are views found under it.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView close;
    @NonNull
    public final ImageView inviteFriends;
    @NonNull
    public final ImageView inviteSave;
    @NonNull
    public final ImageView inviteVx;
    @NonNull
    public final LinearLayout pain;
    @NonNull
    public final ImageView qrcode;

    /**
     * No parent is given, so the root is neither attached nor given container layout params.
     */
    @NonNull
    public static DialogInviteFriendsQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only informs the root's layout params during inflation; attaching is done separately
     * by addView, so asking to attach requires a non-null parent.
     */
    @NonNull
    public static DialogInviteFriendsQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(AppResources.layout.dialog_invite_friends_qr_code, parent, false);
        // Runs before bind, so the view stays attached to parent even if bind then throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only bind calls this, and only after all six views were found.
     */
    private DialogInviteFriendsQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
                                             @NonNull ImageView inviteFriends, @NonNull ImageView inviteSave,
                                             @NonNull ImageView inviteVx, @NonNull LinearLayout pain,
                                             @NonNull ImageView qrcode) {
        this.rootView = rootView;
        this.close = close;
        this.inviteFriends = inviteFriends;
        this.inviteSave = inviteSave;
        this.inviteVx = inviteVx;
        this.pain = pain;
        this.qrcode = qrcode;
    }

    /**
     * Checks close, invite_friends, invite_save, invite_vx, pain, qrcode in that order, each
     * inside the previous success. Example: if invite_save is absent, close and invite_friends are
     * found, the chain stops there, and the message names invite_save.
     */
    @NonNull
    public static DialogInviteFriendsQrCodeBinding bind(@NonNull View rootView) {
        // Holds the ID of the view currently looked up, so a missing one can be reported.
        int viewId = AppResources.id.close;
        ImageView close = ViewBindings.findChildViewById(rootView, viewId);
        if (close != null) {
            viewId = AppResources.id.invite_friends;
            ImageView inviteFriends = ViewBindings.findChildViewById(rootView, viewId);
            if (inviteFriends != null) {
                viewId = AppResources.id.invite_save;
                ImageView inviteSave = ViewBindings.findChildViewById(rootView, viewId);
                if (inviteSave != null) {
                    viewId = AppResources.id.invite_vx;
                    ImageView inviteVx = ViewBindings.findChildViewById(rootView, viewId);
                    if (inviteVx != null) {
                        viewId = AppResources.id.pain;
                        LinearLayout pain = ViewBindings.findChildViewById(rootView, viewId);
                        if (pain != null) {
                            viewId = AppResources.id.qrcode;
                            ImageView qrcode = ViewBindings.findChildViewById(rootView, viewId);
                            if (qrcode != null) {
                                // The ConstraintLayout cast runs last, after every ID check, so a
                                // wrong root type shows up as a ClassCastException, not as a
                                // missing view.
                                return new DialogInviteFriendsQrCodeBinding((ConstraintLayout) rootView,
                                        close,
                                        inviteFriends,
                                        inviteSave,
                                        inviteVx,
                                        pain,
                                        qrcode);
                            }
                        }
                    }
                }
            }
        }

        // Converts the last tried ID into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
