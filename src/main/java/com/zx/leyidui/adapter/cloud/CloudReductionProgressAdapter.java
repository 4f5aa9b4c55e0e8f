/*
 * Draws a row of progress cells from one CloudProductReductionDto, with one cell per bargain step
 * plus the remainder steps. The first position gets a start cell, the last gets an end cell, and
 * every position between gets a middle cell. Each holder's init compares its position with
 * getBargainNum() to pick the icon and to colour its connector lines. Cells before the bargain
 * number look done, the cell at it waits to unlock, and later cells are unknown. The DTO is shared
 * by every holder and must be set through the setter before the list is laid out.
 */
package com.zx.leyidui.adapter.cloud;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.bean.cloud.CloudProductReductionDto;
import com.zx.leyidui.databinding.CloudProductDetailProgressEndItemBinding;
import com.zx.leyidui.databinding.CloudProductDetailProgressItemBinding;
import com.zx.leyidui.databinding.CloudProductDetailProgressItemStartBinding;

import java.util.Optional;

public class CloudReductionProgressAdapter extends RecyclerView.Adapter<CloudReductionProgressAdapter.ViewHolderAbs> {
    /**
     * Assigned in the constructor, so these are not compile-time constants and cannot be case
     * labels; onCreateViewHolder repeats their values 0, 1 and 2 as literals, and the two must be
     * changed together.
     */
    public final int TYPE_START ;
    public final int TYPE_ITEM ;
    public final int TYPE_END ;

    /**
     * A null DTO makes the list empty, so bind and the holders' init are only reached once a DTO
     * is set.
     */
    private CloudProductReductionDto cloudProductReductionDto;

    public CloudReductionProgressAdapter() {
        TYPE_START = 0;
        TYPE_ITEM = 1;
        TYPE_END = 2;
    }

    @Override
    public int getItemCount() {
        if (this.cloudProductReductionDto == null) return 0;
        // A null remainder counts as zero; for example bargainNum 3 and remainder 2 give 5 cells
        // at positions 0 to 4.
        return this.cloudProductReductionDto.getBargainNum() + Optional.ofNullable(this.cloudProductReductionDto.getRemainder()).orElse(0);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is tested first, so a one-cell list shows only a start cell and a two-cell
        // list shows a start cell then an end cell; with 5 cells, positions 1 to 3 are middle
        // cells and 4 is the end.
        if (position == 0) {
            return TYPE_START;
        } else if (position < getItemCount() - 1) {
            return TYPE_ITEM;
        } else {
            return TYPE_END;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderAbs holder, int position) {
        // The whole DTO and the raw position are handed over, and each holder type derives its own
        // state from them.
        holder.init(this.cloudProductReductionDto, position);
    }

    @NonNull
    @Override
    public ViewHolderAbs onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // case labels match TYPE_START, TYPE_ITEM and TYPE_END
        switch (viewType) {

            case 0:
                return new StartViewHolder(CloudProductDetailProgressItemStartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case 1:
                return new ItemViewHolder(CloudProductDetailProgressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case 2:
                return new EndViewHolder(CloudProductDetailProgressEndItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // getItemViewType only returns 0 to 2, so this fallback to an end cell is not reached
            // by this adapter's own types.
            default:
                return new EndViewHolder(CloudProductDetailProgressEndItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Does not notify the RecyclerView, so the caller has to trigger a refresh after swapping the
     * DTO.
     */
    public void setCloudProductReductionDto(CloudProductReductionDto cloudProductReductionDto) {
        this.cloudProductReductionDto = cloudProductReductionDto;
    }

    /**
     * Lets onBindViewHolder call init without knowing which of the three cell layouts it holds.
     */
    public abstract static class ViewHolderAbs extends RecyclerView.ViewHolder {
        public ViewHolderAbs(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void init(CloudProductReductionDto cloudProductReductionDto, int position);
    }


    public static class EndViewHolder extends ViewHolderAbs {

        private final CloudProductDetailProgressEndItemBinding binding;

        public EndViewHolder(@NonNull CloudProductDetailProgressEndItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void init(CloudProductReductionDto cloudProductReductionDto, int position) {
            // Icon rule shared by all three cells: with bargainNum 3, positions 0 to 2 get the ad
            // icon, position 3 the wait-unlock icon, and position 4 the unknown icon.
            if (cloudProductReductionDto.getBargainNum() == position) {
                binding.im.setImageResource(AppResources.mipmap.cloud_progress_wait_unlock);
            } else if (cloudProductReductionDto.getBargainNum() < position) {
                binding.im.setImageResource(AppResources.mipmap.cloud_progress_unknow);
            } else if (cloudProductReductionDto.getBargainNum() > position) {
                binding.im.setImageResource(AppResources.mipmap.cloud_progress_ad);
            }
            // The end cell has only a left line, filled when its position is at or below
            // bargainNum; with bargainNum 3 and end position 4 it stays unfilled.
            if (position < cloudProductReductionDto.getBargainNum()) {
                binding.lineLeft.setBackgroundResource(AppResources.drawable.cloud_product_detail_progress_filled);
            } else if (cloudProductReductionDto.getBargainNum() == position) {
                binding.lineLeft.setBackgroundResource(AppResources.drawable.cloud_product_detail_progress_filled);
            } else if (position > cloudProductReductionDto.getBargainNum()) {
                binding.lineLeft.setBackgroundResource(AppResources.drawable.cloud_product_detail_progress_bg);
            }
        }


    }

    public static class ItemViewHolder extends ViewHolderAbs {

        private final CloudProductDetailProgressItemBinding binding;

        public ItemViewHolder(@NonNull CloudProductDetailProgressItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void init(CloudProductReductionDto cloudProductReductionDto, int position) {
            if (cloudProductReductionDto.getBargainNum() == position) {
                binding.im.setImageResource(AppResources.mipmap.cloud_progress_wait_unlock);
            } else if (cloudProductReductionDto.getBargainNum() < position) {
                binding.im.setImageResource(AppResources.mipmap.cloud_progress_unknow);
            } else if (cloudProductReductionDto.getBargainNum() > position) {
                binding.im.setImageResource(AppResources.mipmap.cloud_progress_ad);
            }
            // Before bargainNum both lines are filled; at bargainNum only the left is filled, so
            // the track stops at that cell; after it neither line is filled.
            if (position < cloudProductReductionDto.getBargainNum()) {
                binding.lineRight.setBackgroundResource(AppResources.drawable.cloud_product_detail_progress_filled);
                binding.lineLeft.setBackgroundResource(AppResources.drawable.cloud_product_detail_progress_filled);
            } else if (cloudProductReductionDto.getBargainNum() == position) {
                binding.lineRight.setBackgroundResource(AppResources.drawable.cloud_product_detail_progress_bg);
                binding.lineLeft.setBackgroundResource(AppResources.drawable.cloud_product_detail_progress_filled);
            } else if (position > cloudProductReductionDto.getBargainNum()) {
                binding.lineRight.setBackgroundResource(AppResources.drawable.cloud_product_detail_progress_bg);
                binding.lineLeft.setBackgroundResource(AppResources.drawable.cloud_product_detail_progress_bg);
            }

        }


    }

    public static class StartViewHolder extends ViewHolderAbs {

        private final CloudProductDetailProgressItemStartBinding binding;

        public StartViewHolder(@NonNull CloudProductDetailProgressItemStartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void init(CloudProductReductionDto cloudProductReductionDto, int position) {
            if (cloudProductReductionDto.getBargainNum() == position) {
                binding.im.setImageResource(AppResources.mipmap.cloud_progress_wait_unlock);
            } else if (cloudProductReductionDto.getBargainNum() < position) {
                binding.im.setImageResource(AppResources.mipmap.cloud_progress_unknow);
            } else if (cloudProductReductionDto.getBargainNum() > position) {
                binding.im.setImageResource(AppResources.mipmap.cloud_progress_ad);
            }
            // The start cell has only a right line, filled only when bargainNum is above 0, so the
            // first link of the track shows done.
            if (position < cloudProductReductionDto.getBargainNum()) {
                binding.lineRight.setBackgroundResource(AppResources.drawable.cloud_product_detail_progress_filled);
            } else if (cloudProductReductionDto.getBargainNum() == position) {
                binding.lineRight.setBackgroundResource(AppResources.drawable.cloud_product_detail_progress_bg);
            } else if (position > cloudProductReductionDto.getBargainNum()) {
                binding.lineRight.setBackgroundResource(AppResources.drawable.cloud_product_detail_progress_bg);
            }
        }


    }

}
