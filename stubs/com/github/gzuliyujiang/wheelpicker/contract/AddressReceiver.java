/*
 * Stand-in for the AndroidPicker address picker (com.github.gzuliyujiang.wheelpicker 4.x, not served on Maven
 * Central): receives the parsed provinces from an AddressLoader.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

public interface AddressReceiver {
    void onAddressReceived(List<ProvinceEntity> data);
}
