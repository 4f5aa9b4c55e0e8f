/*
 * Stand-in for the AndroidPicker address picker (com.github.gzuliyujiang.wheelpicker 4.x, not served on Maven
 * Central): turns the loaded address text into provinces, their cities and counties.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

public interface AddressParser {
    List<ProvinceEntity> parseData(String text);
}
