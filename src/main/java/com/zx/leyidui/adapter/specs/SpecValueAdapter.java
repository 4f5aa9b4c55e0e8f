/*
 * Shows the values of one spec group as checkable chips. A tap asks the shared ProductController
 * to select the SKU matching this group and value, then redraws this group's chips. Each bind
 * reads the controller's selected SKU to decide the check mark, and its availability test to
 * decide whether the chip is enabled.
 */
package com.zx.leyidui.adapter.specs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.bean.cloud.SkuListDto;
import com.zx.leyidui.databinding.SkuItemBinding;
import com.zx.leyidui.model.specs.ProductController;

import java.util.List;

public class SpecValueAdapter extends RecyclerView.Adapter<SpecValueAdapter.SpecValueViewHolder> {


    private final List<String> valuesForSpec;
    private final String groupName;
    private final ProductController productController;


    public SpecValueAdapter(String groupName, List<String> valuesForSpec, ProductController productController) {
        this.groupName = groupName;

        this.valuesForSpec = valuesForSpec;

        this.productController = productController;
    }

    @Override
    public void onBindViewHolder(@NonNull SpecValueViewHolder holder, int position) {
        holder.bind(valuesForSpec.get(position));
    }

    @NonNull
    @Override
    public SpecValueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SpecValueViewHolder(SkuItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this, productController, groupName);

    }

    @Override
    public int getItemCount() {
        return valuesForSpec.size();
    }

    public static class SpecValueViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set by each bind. The click listener is created once in the constructor and reads this
         * field, so a recycled holder always selects the value it currently shows.
         */
        private String valueName;
        private final SkuItemBinding binding;
        private RecyclerView.Adapter<?> adapter;
        private final ProductController productController;
        private final String groupName;


        public SpecValueViewHolder(@NonNull SkuItemBinding binding, RecyclerView.Adapter<?> adapter, ProductController productController, String groupName) {
            super(binding.getRoot());
            this.binding = binding;
            this.adapter = adapter;
            this.productController = productController;
            this.groupName = groupName;
            binding.type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    productController.selectSkuBySpec(groupName, valueName);
                    // Redraws every chip in this group, because the new selection can move the
                    // check mark and change which values are enabled.
                    adapter.notifyDataSetChanged();
                }
            });
        }

        public void bind(String valueName) {
            this.valueName = valueName;
            binding.type.setText(valueName);

            SkuListDto selectedSku = productController.getSelectedSku();
            // A chip is checked only when the selected SKU's spec map gives this group this value.
            // For example, a map with "Color" → "Red" checks the "Red" chip in group "Color". With
            // no selected SKU, no chip is checked.
            if (selectedSku != null && valueName.equals(selectedSku.getSpecMap().get(groupName))) {
                binding.type.setChecked(true);
                binding.im.setVisibility(View.VISIBLE);
            } else {
                binding.type.setChecked(false);
                binding.im.setVisibility(View.GONE);
            }

            // A disabled view does not pass taps to its click listener, so unavailable values
            // cannot be selected.
            boolean specsAvailable = productController.isSpecsAvailable(groupName, valueName);
            binding.type.setEnabled(specsAvailable);

        }
    }

}
