/*
 * Binds MainBannerBean items to banner slides. Each holder inflates BannerItemBinding once, and
 * each bind loads the item's picUrl into the slide's image with Glide.
 */
package com.zx.leyidui.adapter.banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.zx.leyidui.bean.banner.MainBannerBean;
import com.zx.leyidui.databinding.BannerItemBinding;

import java.util.List;

/**
 * Home banner: one picture (picUrl) per slide. A null list starts the banner empty; setDatas
 * fills it later.
 */
public class MainBannerAdapter extends BannerAdapter<MainBannerBean, MainBannerAdapter.ViewHolder> {

    /**
     * The list is handed to BannerAdapter as given.
     */
    public MainBannerAdapter(List<MainBannerBean> datas) {
        super(datas);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the banner's RecyclerView adds the item view itself.
        BannerItemBinding binding = BannerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindView(ViewHolder holder, MainBannerBean data, int position, int size) {
        // Glide ties the request to the item view, and a new load into the same image replaces the
        // previous one when a holder is reused for another slide.
        Glide.with(holder.itemView).load(data.getPicUrl()).into(holder.binding.im);
    }

    /**
     * Holds the binding so onBindView reaches the image view without looking it up again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final BannerItemBinding binding;

        public ViewHolder(@NonNull BannerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
