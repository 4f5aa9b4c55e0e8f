/*
 * Forwards each static call to the matching Glide static method, so the library's global instance
 * is used unchanged. The with() overloads scope the request to the caller they receive and cast
 * the returned manager to GlideRequests; the cast succeeds only if Glide produces that type,
 * otherwise it throws ClassCastException. The init, tearDown and hardware-bitmap methods alter
 * Glide's global state and are marked for test use.
 */
package com.zx.leyidui.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * 对 Glide 静态入口的封装，返回 {@link GlideRequests}
 */
public final class GlideApp {

    /**
     * No instances: every member is static.
     */
    private GlideApp() {
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // May return null, as the annotation states, so callers must check before use.
        return Glide.getPhotoCacheDir(context);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(Glide glide) {
        Glide.init(glide);
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String string) {
        // Same as above, but for the named folder inside the cache directory.
        return Glide.getPhotoCacheDir(context, string);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Builds the global Glide from the given builder; marked for tests.
        Glide.init(context, builder);
    }

    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        // Ties the request to the activity's lifecycle, so loads pause and clear with it.
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull android.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        // Scopes the request to the nearest fragment or activity holding the view.
        return (GlideRequests) Glide.with(view);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        // Returns the global Glide, creating it on first use.
        return Glide.get(context);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void isInitialized() {
        Glide.isInitialized();
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        Glide.tearDown();
    }
}
