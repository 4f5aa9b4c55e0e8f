/*
 * Shows the values of one property group as checkable chips whose state comes from the shared
 * ProductController. Binding asks the controller whether each value is selected, which sets the
 * check and the marker image, and whether it is available, which sets the enabled state. Tapping a
 * chip reports the group and value ids to the controller and redraws this group's chips.
 */
package com.zx.leyidui.adapter.prop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.databinding.SkuItemBinding;
import com.zx.leyidui.model.prop.ProductController;
import com.zx.leyidui.model.prop.ProprietiesGroup;
import com.zx.leyidui.model.prop.ProprietiesValue;

import java.util.List;

public class ValueAdapter extends RecyclerView.Adapter<ValueAdapter.ViewHolder> {

    private List<ProprietiesValue> values;
    private final ProductController productController;
    private final ProprietiesGroup group;


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,  int position) {
        ProprietiesValue value = values.get(position);
        holder.bind(value);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        SkuItemBinding binding = SkuItemBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding, productController,group,this);
    }



    /**
     * The group is kept so each holder can pass its id to the controller with every query and
     * selection.
     */
    public ValueAdapter(ProductController productController,ProprietiesGroup group,List<ProprietiesValue> propertyValues) {
        this.values = propertyValues;
        this.group = group;
        this.productController =productController ;

    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    /**
     * Only swaps the list; the caller must notify the adapter for rows to redraw.
     */
    public void setValues(List<ProprietiesValue> values) {
        this.values = values;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Updated on each bind; the click listener reads it at tap time, so a recycled holder
         * reports the value it currently shows.
         */
        private ProprietiesValue value;
          private final SkuItemBinding binding;
        private final ProductController productController;
        private final ProprietiesGroup group;
        public ViewHolder(@NonNull SkuItemBinding itemView, ProductController productController,ProprietiesGroup group,ValueAdapter adapter) {
            super(itemView.getRoot());
            this.binding = itemView;
            this.productController = productController;
            this.group = group;
            // Attached once per holder rather than per bind, relying on the value field above for
            // the current item.
            binding.type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    productController.selectProp(group.getId(), value.getId());
                    // All rows in this group are rebound so every chip re-reads its checked and
                    // enabled state from the controller after the selection.
                    adapter.notifyDataSetChanged();
                }
            });

        }

        public void bind(ProprietiesValue value) {
            this.value = value;
            binding.type.setText(value.getName());
            if (productController.isValueSelected(group.getId(), value.getId())){
                binding.type.setChecked(true);
                binding.im.setVisibility(View.VISIBLE);
            }
            else{
                binding.type.setChecked(false);
                binding.im.setVisibility(View.GONE);
            }

            // A disabled chip does not respond to taps, so values the controller marks unavailable
            // cannot be selected here.
            binding.type.setEnabled(productController.isValueAvailable(group.getId(), value.getId()));


        }
    }
}
