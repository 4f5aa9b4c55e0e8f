package com.zx.leyidui.data.local.convert;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zx.leyidui.bean.user.CustomerDto;

import java.util.List;

/**
 * Stores UserBean's customer list in the TEXT column customerList as a JSON array. A null list is
 * stored as NULL and reads back as null.
 */
public class CustomerConvert {
    private final Gson gson = new Gson();

    @TypeConverter
    public String transform(List<CustomerDto> customerList) {
        if (customerList == null) {
            return null;
        }
        return gson.toJson(customerList);
    }

    @TypeConverter
    public List<CustomerDto> transform(String value) {
        if (value == null) {
            return null;
        }
        return gson.fromJson(value, new TypeToken<List<CustomerDto>>() {
        }.getType());
    }
}
