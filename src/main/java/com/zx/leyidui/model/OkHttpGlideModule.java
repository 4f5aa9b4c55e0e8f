/*
 * Configures Glide's app-level module so that image loads for GlideUrl go through OkHttp instead
 * of Glide's default HTTP loader.
 */
package com.zx.leyidui.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.Excludes;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

/**
 * Excluding OkHttpLibraryGlideModule keeps that library module from registering its own loader as
 * well. Returning false from isManifestParsingEnabled stops Glide from scanning the manifest for
 * older module declarations.
 */
@Excludes(OkHttpLibraryGlideModule.class)
@GlideModule
public class OkHttpGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, Registry registry) {
        // Load GlideUrl images through OkHttp
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
    }
}
