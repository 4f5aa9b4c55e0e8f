/*
 * Stand-in for the AndroidPicker address picker (com.github.gzuliyujiang.wheelpicker 4.x, not served on Maven
 * Central): told the province, city and county a person confirmed in AddressPicker (null where nothing is loaded).
 */
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public interface OnAddressPickedListener {
    void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county);
}
