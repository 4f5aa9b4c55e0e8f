/*
 * newInstance puts the URL into the fragment arguments, and onCreateView reads it back from there,
 * so a fragment the system recreates still knows its image. Glide loads that string, whether a URL
 * or a file path, into an ImageView built in code.
 */
package com.zx.leyidui.ui.order;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;

/**
 * One refund photo over the whole screen, from a server URL or a local file path. A tap closes
 * it.
 */
public class PhotoPreviewDialogFragment extends DialogFragment {
    private static final String ARG_URL = "url";

    public static PhotoPreviewDialogFragment newInstance(String url) {
        PhotoPreviewDialogFragment fragment = new PhotoPreviewDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen, no-title black theme gives the dialog the whole screen with a black
        // backdrop.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No layout file: one ImageView fills the dialog.
        ImageView imageView = new ImageView(requireContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER keeps the whole photo visible at its own aspect ratio, with black bars where
        // it does not fill the view.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setOnClickListener(v -> dismiss());
        // Glide.with(this) ties the load to this fragment's lifecycle, so it stops when the dialog
        // is dismissed. requireArguments throws if the fragment was created without newInstance.
        Glide.with(this).load(requireArguments().getString(ARG_URL)).into(imageView);
        return imageView;
    }
}
