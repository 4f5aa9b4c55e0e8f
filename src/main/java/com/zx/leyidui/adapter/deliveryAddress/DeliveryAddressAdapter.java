/*
 * Lists delivery addresses followed by one trailing add-address row, whose position always equals
 * the list size. Each address row shows name, phone and an area text, from the AddressMatcher when
 * one is set and from the bean's area name otherwise. It also shows a default checkbox. The
 * checkbox, its wrapper, delete, edit and add-address clicks are all forwarded to a single
 * OnItemClickListener. Whole-row clicks are forwarded only when the model passed to the
 * constructor is 1 or 2.
 */
package com.zx.leyidui.adapter.deliveryAddress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.data.local.bean.AddressBean;
import com.zx.leyidui.databinding.AddressItemBinding;
import com.zx.leyidui.model.AddressMatcher;

import java.util.ArrayList;
import java.util.List;

public class DeliveryAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType only ever returns TYPE_ADDRESS or TYPE_ADD_ADDRESS.
     */
    private final int TYPE_ADDRESS = 0;

    private final int TYPE_ADD_ADDRESS = 1;

    private final int TYPE_AD = -1;

    private List<AddressBean> addressBeans = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    private AddressMatcher addressMatcher;

    /**
     * Only the values 1 and 2 make a whole address row clickable.
     */
    private int model;

    private int defaultAddressId;

    public DeliveryAddressAdapter(int model, int defaultAddressId) {
        this.model = model;
        this.defaultAddressId = defaultAddressId;
    }

    @Override
    public int getItemCount() {
        // One extra row is the add-address row, so an empty list still shows one row at position
        // 0.
        return addressBeans.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // With 3 addresses, positions 0 to 2 are addresses and position 3 is the add-address row.
        if (position==addressBeans.size()){
            return TYPE_ADD_ADDRESS;
        }
        return TYPE_ADDRESS;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)){

            case TYPE_ADDRESS:
                AddressViewHolder addressViewHolder = (AddressViewHolder) holder;
                AddressBean address = addressBeans.get(position);
                // Taken once at bind time; the click handlers below report this value, and delete
                // and edit skip the call when it is -1, RecyclerView's NO_POSITION.
                int adapterPosition = holder.getAbsoluteAdapterPosition();
                addressViewHolder.getBinding().name.setText(address.getName());
                addressViewHolder.getBinding().phone.setText(address.getMobile());
                if (addressMatcher!=null){
                    // The matcher is looked up by the area id as a string, and its result is
                    // placed before the detail address.
                    String s = addressMatcher.match(String.valueOf(address.getAreaId()));
                    addressViewHolder.getBinding().address.setText(s + " " + address.getDetailAddress());
                }else {
                    addressViewHolder.getBinding().address.setText(address.getAreaName() + " " + address.getDetailAddress());
                }
                addressViewHolder.getBinding().defaultCheck.setChecked(address.isDefaultStatus());
                // A CompoundButton toggles itself before its click listener runs, so the new
                // checked state is copied into the bean before the listener hears of it.
                addressViewHolder.getBinding().defaultCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            address.setDefaultStatus(addressViewHolder.getBinding().defaultCheck.isChecked());
                            onItemClickListener.onChangeDefaultAddress(address, adapterPosition);
                        }
                    }
                });
                // Clicking the wrapper does not toggle the checkbox, so the opposite of its
                // current state is written to the bean and the listener is told. The box's own
                // display is left unchanged here.
                addressViewHolder.getBinding().checkWrapper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            address.setDefaultStatus(!addressViewHolder.getBinding().defaultCheck.isChecked());
                            onItemClickListener.onChangeDefaultAddress(address, adapterPosition);
                        }
                    }
                });
                addressViewHolder.getBinding().deleteAddress.setOnClickListener(view -> {
                    if (onItemClickListener != null && adapterPosition != -1) {
                        onItemClickListener.onDeleteAddress(address, adapterPosition);
                    }
                });
                addressViewHolder.getBinding().changeAddress.setOnClickListener(view -> {
                    if (onItemClickListener != null && adapterPosition != -1) {
                        onItemClickListener.onChangeAddress(address, adapterPosition);
                    }
                });
                // The row listener is set only in these models, and the model is fixed per
                // adapter, so recycled rows never mix the two behaviours.
                if (model == 1 || model == 2) {
                    addressViewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(address);
                            }
                        }
                    });
                }
                break;
            // The add-address row only forwards its click to onAddAddress.
            case TYPE_ADD_ADDRESS:
                ((AddAddressViewHolder) holder).getAddAddress().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onAddAddress();
                        }
                    }
                });
                break;
        }
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){

            case TYPE_ADDRESS:
                // Inflated without a parent, so layout params are set by hand to fill the width
                // and wrap the height.
                AddressItemBinding binding = AddressItemBinding.inflate(LayoutInflater.from(parent.getContext()));
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                binding.getRoot().setLayoutParams(layoutParams);
                return new AddressViewHolder(binding);
            case TYPE_ADD_ADDRESS:
                return new AddAddressViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.add_address_item,parent,false));
            // Any other type also gets an add-address row.
            default:
                final View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.add_address_item, parent, false);
                return new AddAddressViewHolder(view);
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Replaces the list reference without notifying, so the caller must refresh the adapter.
     */
    public void setAddressBeans(List<AddressBean> addressBeans) {
        this.addressBeans = addressBeans;
    }

    /**
     * Used from the next bind onward; rows already bound keep the text they have.
     */
    public void setAddressMatcher(AddressMatcher addressMatcher) {
        this.addressMatcher = addressMatcher;
    }

    /**
     * The positions passed to these callbacks are the ones captured when the row was last bound.
     */
    public interface OnItemClickListener {
        void onItemClick(AddressBean address);

        void onDeleteAddress(AddressBean address, int position);

        void onChangeDefaultAddress(AddressBean address, int position);

        void onAddAddress();
        void onChangeAddress(AddressBean address, int position);
    }

    public static class AddressViewHolder extends RecyclerView.ViewHolder {

        private final AddressItemBinding binding;

        public AddressViewHolder(@NonNull AddressItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public AddressItemBinding getBinding() {
            return binding;
        }
    }

    public static class AddAddressViewHolder extends RecyclerView.ViewHolder {

        private final TextView addAddress;

        public AddAddressViewHolder(@NonNull View itemView) {
            super(itemView);
            // The add-address text view is looked up once per holder and reused on every bind.
            addAddress = itemView.findViewById(AppResources.id.add_address);
        }

        public TextView getAddAddress() {
            return addAddress;
        }
    }


}
