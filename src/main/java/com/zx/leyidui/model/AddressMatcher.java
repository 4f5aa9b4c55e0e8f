/*
 * Builds a lookup from county code to a full "province city county" name once an address loader
 * has delivered its data. load() flattens the province, city and county tree into a map, marks the
 * matcher ready and then calls back. match() may only be called after that callback; before it,
 * match() throws.
 */
package com.zx.leyidui.model;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader;
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.zx.leyidui.util.MAddressParser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressMatcher {
    private final AddressLoader addressLoader;
    /**
     * Filled only inside the loader callback and read by match(); a repeated county code keeps the
     * last name written.
     */
    private final Map<String, String> countyCodeToName = new HashMap<>();
    private boolean loadState = false;

    public interface OnAddressLoadedListener {
        void onLoaded(AddressMatcher matcher);
    }

    public AddressMatcher(AddressLoader addressLoader) {
        this.addressLoader = addressLoader;
    }

    public void load(OnAddressLoadedListener listener) {
        addressLoader.loadJson(new AddressReceiver() {
            @Override
            public void onAddressReceived(@NonNull List<ProvinceEntity> data) {
                for (ProvinceEntity province : data) {
                    for (CityEntity city : province.getCityList()) {
                        for (CountyEntity county : city.getCountyList()) {
                            // Counties missing a code or name are skipped. Example: province A,
                            // city B, county C with code X gives X mapped to "A B C".
                            if (county.getCode() != null && county.getName() != null) {
                                countyCodeToName.put(
                                        county.getCode(),
                                        province.getName() + " " + city.getName() + " " + county.getName()
                                );
                            }
                        }
                    }
                }
                // Set after the whole map is filled, so the flag marks a complete map for match().
                loadState = true;
                if (listener != null) {
                    listener.onLoaded(AddressMatcher.this);
                }
            }
        }, new MAddressParser());
    }

    public String match(String countyId) {
        if (!loadState) {
            throw new IllegalStateException("AddressMatcher not initialized. Call match() only after onLoaded().");
        }
        // An unknown code returns null.
        return countyCodeToName.getOrDefault(countyId, null);
    }
}
