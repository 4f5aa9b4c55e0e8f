/*
 * Request builder whose every chainable setter is re-declared to return GlideRequest, so a chain
 * of calls keeps this type instead of dropping back to the base builder. Each override calls the
 * inherited method and casts the result back; the cast holds as long as the inherited call returns
 * this builder or a clone of it, since cloning keeps the runtime class. Settings pile up on one
 * builder, a load call supplies the model, and the builder is then run against a target.
 */
package com.zx.leyidui.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * TranscodeType is the type the finished load hands back, such as Drawable, Bitmap or File.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Takes over the other builder's model and options but switches the result type, as
     * getDownloadOnlyRequest does for File.
     */
    public GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Fresh builder with no model yet, tied to the given Glide and to the request manager whose
     * lifecycle governs it.
     */
    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> builder) {
        // A whole request run only when the main load fails, so the error image can have its own
        // model and options.
        return (GlideRequest<TranscodeType>) super.error(builder);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        // Drawable shown when the load fails; unlike the builder overload, it needs no second
        // fetch.
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> error(@DrawableRes int id) {
        return (GlideRequest<TranscodeType>) super.error(id);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> error(Object o) {
        // Accepts any model for the error path; @CheckResult flags calls whose returned builder is
        // ignored.
        return (GlideRequest<TranscodeType>) super.error(o);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        // Shown instead of loading when the model is null.
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> fallback(@DrawableRes int id) {
        return (GlideRequest<TranscodeType>) super.fallback(id);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        // Shown while the load is in progress and replaced once a result or error arrives.
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int id) {
        return (GlideRequest<TranscodeType>) super.placeholder(id);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        // Theme used to resolve theme-dependent drawables, such as placeholders given as resource
        // ids.
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0D, to = 1.0D) float value) {
        // Scales the target size within the range 0 to 1; for example, 0.5 on a 200 by 100 view
        // decodes at 100 by 50.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(value);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        // Orders this load against others waiting in the same pools.
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        // When true, a cache miss ends in failure instead of a fetch from the source.
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Chooses which forms, the source data or the transformed result, are written to and read
        // from disk.
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        // Switches the source fetch to an unbounded thread pool, so many loads run at once instead
        // of queueing.
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        // Uses the pool meant for animated resources, such as GIF frames.
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        // true bypasses the memory cache for both reading and writing this result.
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> override(int size) {
        // Square override: override(300) equals override(300, 300), fixing the decode size
        // regardless of the view.
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        // Drops any transition, so the result appears at once.
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        // Removes all transformations, including those added by the centerCrop-style calls below.
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        // Keeps bitmaps out of hardware memory, so their pixels can still be read or drawn in
        // software.
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        // Decides how the source is scaled down before any transformation is applied.
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat bitmapCompressFormat) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(bitmapCompressFormat);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> encodeQuality(@IntRange(from = 0L, to = 100L) int value) {
        // Quality from 0 to 100, used with encodeFormat when the transformed bitmap is written to
        // the disk cache.
        return (GlideRequest<TranscodeType>) super.encodeQuality(value);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> frame(@IntRange(from = 0L) long value) {
        // Time of the frame to extract from a video source, in microseconds.
        return (GlideRequest<TranscodeType>) super.frame(value);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        // Preferred pixel format; decoders may fall back to another if the request cannot be met.
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    @NonNull
    @Override
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // Stores a decoder option; a later call with the same option replaces the value.
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> signature(@NonNull Key key) {
        // Extra part of the cache key; changing it makes earlier cached results for the same model
        // miss.
        return (GlideRequest<TranscodeType>) super.signature(key);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        // Merges the given options into this builder; values set in the options overwrite ones
        // already here.
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> lock() {
        // After this, further changes throw IllegalStateException unless autoClone is also set.
        return (GlideRequest<TranscodeType>) super.lock();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> autoClone() {
        // Locks this builder but makes later changes act on a copy, so a shared template stays
        // unchanged.
        return (GlideRequest<TranscodeType>) super.autoClone();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        // Optional forms skip resource types they cannot transform, whereas the required forms
        // such as centerCrop raise an error for them.
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        // Scales to fill the target and crops the overflow around the center.
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        // Scales to fit entirely inside the target, keeping the aspect ratio.
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> centerInside() {
        // Like fitCenter, but only shrinks; images smaller than the target keep their size.
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        // Crops to a centered circle whose diameter is the smaller side of the target.
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    @NonNull
    @Override
    public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> aClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(aClass, transformation);
    }

    @NonNull
    @Override
    public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> aClass, @NonNull Transformation<Y> transformation) {
        // Applies the transformation only to resources of the given class.
        return (GlideRequest<TranscodeType>) super.transform(aClass, transformation);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        // Replaces any transformation set earlier instead of adding to it.
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        // Several transformations run in the given order, each on the previous result, for example
        // centerCrop and then rounding.
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    @Override
    @NonNull
    @Deprecated
    public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Replaces any listeners set before with this single one; null clears them.
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Appends to the current listeners instead of replacing them.
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> builder) {
        // Runs the given request alongside the main one and shows its result until the main load
        // completes.
        return (GlideRequest<TranscodeType>) super.thumbnail(builder);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> requestBuilders) {
        // Each later builder serves as the thumbnail of the one before it, so earlier entries are
        // shown in preference.
        return (GlideRequest<TranscodeType>) super.thumbnail(requestBuilders);
    }

    @NonNull
    @Override
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... builders) {
        // Marked final because @SafeVarargs on an instance method requires it; otherwise it
        // matches the list form.
        return (GlideRequest<TranscodeType>) super.thumbnail(builders);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    @Deprecated
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        // Loads the same model at a fraction of the size; for example, 0.25 gives a quarter-size
        // preview.
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> aClass) {
        // Sets the resource class to decode before it is transcoded to TranscodeType.
        return (GlideRequest<TranscodeType>) super.decode(aClass);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> timeout(@IntRange(from = 0L) int value) {
        // Timeout in milliseconds for fetches that support one, such as HTTP.
        return (GlideRequest<TranscodeType>) super.timeout(value);
    }

    @NonNull
    @Override
    public GlideRequest<File> getDownloadOnlyRequest() {
        // Builds a new File-typed builder from this one and applies the download-only options, so
        // the source is fetched into the disk cache without being decoded.
        return new GlideRequest<File>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> clone() {
        // Object cloning keeps the runtime class, so the cast back to GlideRequest holds.
        return (GlideRequest<TranscodeType>)super.clone();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        // Animation used when the result replaces the placeholder.
        return (GlideRequest<TranscodeType>) super.transition(options);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object o) {
        // Generic model entry; the registered loaders decide by the model's class how to fetch it.
        return (GlideRequest<TranscodeType>) super.load(o);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String s) {
        // A string may be a URL, a file path or a content URI; the matching loader is chosen from
        // the text.
        return (GlideRequest<TranscodeType>) super.load(s);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer id) {
        // Resource id of a drawable or raw resource of the app.
        return (GlideRequest<TranscodeType>) super.load(id);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    @Deprecated
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable byte[] bytes) {
        // Encoded image bytes are decoded as given.
        return (GlideRequest<TranscodeType>) super.load(bytes);
    }
}
