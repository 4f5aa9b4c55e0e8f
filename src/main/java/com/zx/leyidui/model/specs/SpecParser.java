/*
 * Static helpers that turn a JSON object string into a map from spec name to value, and turn such
 * a map into one display line.
 */
package com.zx.leyidui.model.specs;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class SpecParser {
    private static final Gson gson = new Gson();

    public static Map<String, String> parseSpecInfo(String specInfo) {
        try {
            // Any parse exception gives an empty map. Gson returns null rather than throwing for
            // null or empty input.
            return gson.fromJson(specInfo, new TypeToken<Map<String, String>>(){}.getType());
        } catch (Exception e) {
            return new HashMap<>();
        }
    }

    public static String getDisplayText(Map<String, String> specMap) {
        if (specMap == null) return "";
        // Example: {color:red, size:M} becomes "color:red size:M", in the map's iteration order.
        return specMap.entrySet().stream()
                .map(e -> e.getKey() + ":" + e.getValue())
                .collect(Collectors.joining(" "));
    }
}
