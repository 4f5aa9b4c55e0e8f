/*
 * Shows a list of image URLs as rows. Glide decodes each one as a full-size ARGB_8888 bitmap into
 * a custom target that sets it on the row's ImageView. Each holder remembers its target, so a
 * rebind first clears the previous request. In the diff, items match by string equality and their
 * contents always count as equal, so list updates only insert, remove or move rows.
 */
package com.zx.leyidui.adapter.cloud;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.zx.leyidui.databinding.CloudProductDescptionItemBinding;

public class CloudProductDescriptionAdapter extends ListAdapter<String, CloudProductDescriptionAdapter.ViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String item = getItem(position);
        // Cancels the holder's previous load, so a late bitmap for an earlier URL cannot land in a
        // reused row. On the first bind the target is null, which Glide's clear ignores.
        Glide.with(holder.itemView).clear(holder.target);
        holder.target = Glide.with(holder.itemView)
                .asBitmap()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)//保持原始大小
                .format(DecodeFormat.PREFER_ARGB_8888)//保持最高质量
                .load(item).into(
                        new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                getBinding(holder).im.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                getBinding(holder).im.setImageDrawable(placeholder);
                            }
                        }
                );
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CloudProductDescptionItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }


    public CloudProductDescriptionAdapter() {
        super(new DiffUtil.ItemCallback<String>() {
            @Override
            public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                // The contents always count as equal, so a row whose URL is unchanged is never
                // rebound by a list update.
                return true;
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final CloudProductDescptionItemBinding binding;
        /**
         * Replaced on every bind with the target of the newest request, which the next bind
         * clears.
         */
        private CustomTarget<Bitmap> target;

        public ViewHolder(@NonNull CloudProductDescptionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static CloudProductDescptionItemBinding getBinding(ViewHolder holder) {
        return holder.binding;
    }
}
