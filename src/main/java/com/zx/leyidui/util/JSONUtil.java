/*
 * Builds a new Gson on each call to convert objects to and from JSON. The flag chooses whether
 * camelCase fields map to lower_case_with_underscores keys. toJSON and the two-argument fromJson
 * use that mapping; toJson does not. Text must be read back with the same naming style it was
 * written with.
 */
package com.zx.leyidui.util;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JSONUtil {


    public static String toJSON(Object value) {
        Gson gson = createGson(true);
        return gson.toJson(value);
    }

    public static String toJson(Object value) {
        Gson gson = createGson(false);
        return gson.toJson(value);
    }

    public static <T> T fromJson(String data, Class<T> classOfT) {
        Gson gson = createGson(true);
        return gson.fromJson(data, classOfT);
    }

    public static <T> T fromJson(String data, Class<T> classOfT, boolean isLower) {
        Gson gson = createGson(isLower);
        return gson.fromJson(data, classOfT);
    }

    public static Gson createGson(boolean isLower) {
        GsonBuilder gb = new GsonBuilder();
        if(isLower){
            gb.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        }
        Gson gson = gb.create();
        return gson;
    }
}
