/*
 * Builds the product spec picker, with one row per spec name from ProductController showing the
 * name and a flowing list of that spec's values. The names are read once at construction. Each
 * bind hands the same controller to a new SpecValueAdapter, so selection state lives in the
 * controller and not in the rows.
 */
package com.zx.leyidui.adapter.specs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.databinding.PropGroupItemBinding;
import com.zx.leyidui.model.specs.ProductController;
import com.zx.leyidui.util.UIUtils;
import com.zx.leyidui.view.FlowLayoutManager;
import com.zx.leyidui.view.SpaceItemDecoration;

import java.util.List;

public class SpecGroupAdapter extends RecyclerView.Adapter<SpecGroupAdapter.ViewHolder> {

    /**
     * Read from the controller once, in the constructor. The row count and each row's group name
     * follow this list.
     */
    private final List<String> specNames;
    private final ProductController productController;

    public SpecGroupAdapter(ProductController productController) {
        this.productController = productController;
        this.specNames = productController.getAllSpecNames();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(specNames.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(PropGroupItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), productController);
    }

    @Override
    public int getItemCount() {
        return specNames.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final PropGroupItemBinding binding;
        private final ProductController productController;

        public ViewHolder(@NonNull PropGroupItemBinding propGroupItemBinding, ProductController productController) {
            super(propGroupItemBinding.getRoot());
            this.binding = propGroupItemBinding;
            this.productController = productController;
            // The 4dp spacing is converted to pixels using the row's context; added once per row,
            // not on every bind.
            binding.valueRecycler.addItemDecoration(new SpaceItemDecoration(UIUtils.dp2px(binding.getRoot().getContext(), 4.0F)));
        }

        /**
         * A fresh value adapter and FlowLayoutManager are set on every bind, so a recycled row
         * drops the previous group's values and layout state.
         */
        public void bind(String groupName) {
            binding.groupName.setText(groupName);

            List<String> valuesForSpec = productController.getValuesForSpec(groupName);
            SpecValueAdapter adapter = new SpecValueAdapter(groupName, valuesForSpec, productController);
            binding.valueRecycler.setAdapter(adapter);
            binding.valueRecycler.setLayoutManager(new FlowLayoutManager());
        }
    }


}
