/*
 * Shows a list of strings as rows with a text and a checkbox, where at most one row is checked.
 * The checked row is the one whose position equals selectedItem. A tap stores the tapped row's
 * position, rebinds every row so the old check clears, and then reports the position to the
 * listener. setData swaps the list without refreshing, so callers must notify the adapter
 * themselves.
 */
package com.zx.leyidui.adapter.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.databinding.ProductStateItemBinding;

import java.util.ArrayList;
import java.util.List;

public class ChooseAdapter extends RecyclerView.Adapter<ChooseAdapter.ViewHolder> {
    private final ClickListener clickListener;
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ProductStateItemBinding binding;
        public ViewHolder(@NonNull ProductStateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private List<String> data=new ArrayList<>(0);
    /**
     * The value -1 matches no position, so no row is checked until the first tap.
     */
    private int selectedItem =-1;
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final String s = data.get(position);
        holder.binding.text.setText(s);
        holder.binding.checkbox.setChecked(position==selectedItem);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens rather than taken from the bind-time
                // position, so it stays correct if rows shifted after binding.
                selectedItem =holder.getAbsoluteAdapterPosition();
                // A full rebind is needed because the previously checked row must also redraw to
                // clear its box.
                notifyDataSetChanged();
                if (clickListener!=null)
                    clickListener.onClickItem(selectedItem);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ProductStateItemBinding binding = ProductStateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public ChooseAdapter(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<String> data){
        // This keeps the caller's list object itself and leaves selectedItem unchanged, so an old
        // selection can land on a different row of the new data.
        this.data=data;
    }

    public interface ClickListener{
        void onClickItem(int position);
    }
}
