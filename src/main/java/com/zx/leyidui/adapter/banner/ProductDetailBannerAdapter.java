/*
 * Shows a list of image URLs as banner pages. Each page is a full-size ImageView built in code
 * with centre-crop scaling, and on bind Glide loads that page's string into it.
 */
package com.zx.leyidui.adapter.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ProductDetailBannerAdapter extends BannerAdapter<String, ProductDetailBannerAdapter.ImageViewHolder> {

    public ProductDetailBannerAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public void onBindView(ImageViewHolder holder, String data, int position, int size) {
        // Loading into the same ImageView again replaces any earlier Glide request on it, so a
        // reused page shows only its current URL.
        Glide.with(holder.itemView.getContext()).load(data).into(getImageView(holder));
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT makes each page fill the banner. CENTER_CROP then fills the whole area
        // without distortion, trimming the edges of images whose aspect ratio differs.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(imageView);
    }

    private static ImageView getImageView(ImageViewHolder holder) {
        return holder.imageView;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public ImageViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }
}
