/*
 * Shows image URLs as tappable thumbnails loaded with Glide into a photo item layout. The layout's
 * cancel control is hidden on every row. A tap on an image reports its URL and current position to
 * the listener. replaceData copies the given URLs into the adapter's own list and redraws every
 * row.
 */
package com.zx.leyidui.adapter.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zx.leyidui.databinding.TakePhotoItem2Binding;

import java.util.ArrayList;
import java.util.List;

public class RefundImageAdapter extends RecyclerView.Adapter<RefundImageAdapter.ViewHolder> {
    private List<String> urls=new ArrayList<>(0);
    private final OnClickListener clickListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TakePhotoItem2Binding binding;
        public ViewHolder(@NonNull TakePhotoItem2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every bound row hides the cancel control, so this list offers no removal.
        holder.binding.cancel.setVisibility(View.GONE);
        final String url = urls.get(position);
        Glide.with(holder.itemView).load(url).into(holder.binding.im);
        holder.binding.im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener!=null)
                    clickListener.onClick(url,holder.getAbsoluteAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TakePhotoItem2Binding binding = TakePhotoItem2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public interface OnClickListener{
        void onClick(String url,int position);
    }

    public RefundImageAdapter(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    public void replaceData(List<String> urls){
        // The list is cleared and refilled rather than replaced, so later changes to the caller's
        // list do not reach the adapter. A null argument makes addAll throw.
        this.urls.clear();
        this.urls.addAll(urls);
        notifyDataSetChanged();
    }
}
