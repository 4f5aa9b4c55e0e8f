/*
 * Manages a grid of photos picked for a refund request plus one trailing "take photo" tile. The
 * list holds UploadImageWrapper entries, newest at index 0. The tile always sits at index size, so
 * item count is size + 1 and view type is chosen by comparing the position with size. Holders
 * report picks, previews, cancels and upload errors to one PhotoAdapterListener passed in the
 * constructor. mapServerUrl collects the server URLs of successful uploads.
 */
package com.zx.leyidui.adapter.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zx.leyidui.databinding.TakePhotoItem2Binding;
import com.zx.leyidui.databinding.TakePhotoItemBinding;
import com.zx.leyidui.model.response.Success;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class RefundRequestImageAdapter extends RecyclerView.Adapter<RefundRequestImageAdapter.ViewHolderAbs> {

    private final List<UploadImageWrapper> uploadImageWrapperList = new ArrayList<>();
    private final PhotoAdapterListener listener;
    public static final int TYPE_TAKE = 1;
    public static final int TYPE_IMAGE = 2;

    @Override
    public void onBindViewHolder(@NonNull ViewHolderAbs holder, int position) {

        // The extra last position is the take-photo tile, which gets null instead of a wrapper.
        if (position == uploadImageWrapperList.size()) {
            holder.init(null);
        } else {
            holder.init(uploadImageWrapperList.get(position));
        }

    }

    @NonNull
    @Override
    public ViewHolderAbs onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any type other than TYPE_TAKE is built as an image row.
        if (viewType != TYPE_TAKE) {
            TakePhotoItem2Binding binding = TakePhotoItem2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder2(binding, listener);
        } else {
            TakePhotoItemBinding binding = TakePhotoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding, listener);
        }

    }

    public RefundRequestImageAdapter(PhotoAdapterListener listener) {
        this.listener = listener;
    }

    public void addImageItem(UploadImageWrapper uploadImageWrapper) {
        // Inserting at 0 keeps the newest image first and the take-photo tile last.
        uploadImageWrapperList.add(0, uploadImageWrapper);
        notifyItemInserted(0);
    }

    /**
     * Counts only the images, unlike getItemCount, which adds the tile.
     */
    public int getActItemCount() {
        return uploadImageWrapperList.size();
    }

    @Override
    public int getItemCount() {
        return uploadImageWrapperList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == uploadImageWrapperList.size()) {
            return TYPE_TAKE;
        } else {
            return TYPE_IMAGE;
        }
    }

    /**
     * UploadImageWrapper does not override equals, so indexOf finds the same object. Setting it
     * back mainly triggers a rebind after its upload result changes.
     */
    public void itemUpdate(UploadImageWrapper uploadImageWrapper) {
        int i = uploadImageWrapperList.indexOf(uploadImageWrapper);
        if (i != -1) {
            uploadImageWrapperList.set(i, uploadImageWrapper);
            notifyItemChanged(i);
        }
    }

    /**
     * Keeps only Success results with non-null data, cast to String. For three wrappers holding
     * Success("a"), an Error and a null result, the list is ["a"]; a null result fails the
     * instanceof test.
     */
    public List<String> mapServerUrl() {
        return uploadImageWrapperList.stream().map(x -> x.serverImageUrl)
                .filter(x -> x instanceof Success)
                .map(x -> (String) ((Success<?>) x).getData())
                .filter(Objects::nonNull).collect(Collectors.toList());
    }

    public void removeItem(UploadImageWrapper uploadImageWrapper) {
        int i = uploadImageWrapperList.indexOf(uploadImageWrapper);
        if (i != -1) {
            uploadImageWrapperList.remove(i);
            notifyItemRemoved(i);
            // Rows after the removed one shift down by one and are rebound.
            notifyItemRangeChanged(i, uploadImageWrapperList.size() - i);
        }
    }

    public static class ViewHolder extends ViewHolderAbs {

        public final TakePhotoItemBinding binding;

        public ViewHolder(@NonNull TakePhotoItemBinding binding, PhotoAdapterListener listener) {
            super(binding.getRoot(), listener);
            this.binding = binding;
        }

        @Override
        public void init(UploadImageWrapper uploadImageWrapper) {
            binding.getRoot().setOnClickListener(v -> {
                if (listener != null) {
                    listener.onChoosePhoto();
                }
            });
        }

    }

    /**
     * Row for one picked image, shown with its local path, a cancel button and a preview tap.
     */
    public static class ViewHolder2 extends ViewHolderAbs {

        private final TakePhotoItem2Binding binding;

        public ViewHolder2(@NonNull TakePhotoItem2Binding binding, PhotoAdapterListener listener) {
            super(binding.getRoot(), listener);
            this.binding = binding;
        }

        @Override
        public void init(final UploadImageWrapper wrapper) {

            Glide.with(binding.getRoot()).load(wrapper.nativeImageUrl)
                    .into(binding.im);
            // Cancel is offered only once the upload succeeded; a pending or failed upload hides
            // it.
            if (wrapper.serverImageUrl instanceof Success) {
                binding.cancel.setVisibility(View.VISIBLE);
            } else {
                binding.cancel.setVisibility(View.GONE);
            }

            // Reported on every bind of a failed wrapper, so a rebind reports the same error
            // again.
            if (wrapper.serverImageUrl instanceof com.zx.leyidui.model.response.Error) {
                if (listener != null) {
                    listener.onPhotoUploadError(wrapper);
                }
            }

            binding.cancel.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCancelPhoto(wrapper);
                }
            });

            //点击图片，全屏预览
            binding.im.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPreviewPhoto(wrapper);
                }
            });
        }

    }

    /**
     * Both row types share the listener and receive their data through init, which gets null for
     * the take-photo tile.
     */
    public static abstract class ViewHolderAbs extends RecyclerView.ViewHolder {
        protected PhotoAdapterListener listener;

        public ViewHolderAbs(@NonNull View itemView, PhotoAdapterListener listener) {
            super(itemView);
            this.listener = listener;
        }

        public abstract void init(UploadImageWrapper uploadImageWrapper);
    }

    public interface PhotoAdapterListener {
        /*
         * 请求选择图片
         */
        void onChoosePhoto();

        /**
         * 全屏预览图片
         */
        void onPreviewPhoto(UploadImageWrapper wrapper);

        /**
         * 图片上传失败
         */
        void onPhotoUploadError(UploadImageWrapper wrapper);

        /**
         * 取消选中
         */
        void onCancelPhoto(UploadImageWrapper wrapper);
    }
}
