/*
 * Lists product property groups, each row holding the group's name and a nested flowing list of
 * its values. Every bind builds a fresh ValueAdapter for that group, and all of them share the one
 * ProductController passed in here, which the value rows query and update for selection.
 */
package com.zx.leyidui.adapter.prop;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.databinding.PropGroupItemBinding;
import com.zx.leyidui.model.prop.ProductController;
import com.zx.leyidui.model.prop.ProprietiesGroup;
import com.zx.leyidui.model.prop.ProprietiesValue;
import com.zx.leyidui.util.UIUtils;
import com.zx.leyidui.view.FlowLayoutManager;
import com.zx.leyidui.view.SpaceItemDecoration;

import java.util.List;

public class PropAdapter extends RecyclerView.Adapter<PropAdapter.ViewHolder> {

    private List<ProprietiesGroup> mProprietiesGroups;

    /**
     * Passed unchanged to every row holder and from there to each nested ValueAdapter.
     */
    private ProductController productController;
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProprietiesGroup group = mProprietiesGroups.get(position);
        holder.bind( group);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        PropGroupItemBinding binding = PropGroupItemBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding, productController);
    }



    public PropAdapter(ProductController productController, List<ProprietiesGroup> propGroups) {
        this.mProprietiesGroups = propGroups;
        this.productController =productController ;
    }

    @Override
    public int getItemCount() {
        return mProprietiesGroups.size();
    }

    /**
     * Only swaps the list; nothing is redrawn until the caller notifies the adapter.
     */
    public void setProprietiesGroups(List<ProprietiesGroup> proprietiesGroups) {
        mProprietiesGroups = proprietiesGroups;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private PropGroupItemBinding binding;
        private ProductController productController;
        public ViewHolder(@NonNull PropGroupItemBinding itemView, ProductController productController) {
            super(itemView.getRoot());

            this.binding = itemView;
            this.productController = productController;
            // Layout manager and spacing are set once when the holder is created; adding the
            // decoration in bind would stack another spacing on each reuse of the row.
            binding.valueRecycler.setLayoutManager(new FlowLayoutManager());
            // Spacing is 4dp converted to pixels for the device density.
            binding.valueRecycler.addItemDecoration(new SpaceItemDecoration(UIUtils.dp2px(binding.getRoot().getContext(), 4.0f)));

        }

        public void bind(ProprietiesGroup group) {
            binding.groupName.setText(group.getName());
            List<ProprietiesValue> values = group.getValues();
            // A new adapter per bind keeps a recycled row from showing the previous group's
            // values.
            ValueAdapter adapter = new ValueAdapter(productController, group,values);
            binding.valueRecycler.setAdapter(adapter);
        }
    }
}
