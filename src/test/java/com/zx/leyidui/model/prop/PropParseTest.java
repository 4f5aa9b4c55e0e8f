/*
 * Checks PropParse against three SKUs built from JSON with Gson. parse groups the spec values by
 * property and lists the SKU ids that carry each value. findSku maps a choice of propertyId to
 * valueId onto one SKU. isValueAvailable tells whether a value can still be picked given the
 * current choice, judged by stock and by which combinations exist.
 */
package com.zx.leyidui.model.prop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zx.leyidui.bean.product.ProductDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Spec chips of the product sheet: groups from the SKUs, the SKU of a choice, and which chips stay available. */
@RunWith(RobolectricTestRunner.class)
public class PropParseTest {
    /** 颜色 黑/白 × 尺码 S/M as the server sends them; 黑 M is sold out, 白 S does not exist. */
    private static final List<ProductDetailBean.SkusVO> SKUS = new Gson().fromJson("["
            + "{\"id\":11,\"stock\":5,\"properties\":[" + prop(1, "颜色", 1, "黑") + "," + prop(2, "尺码", 1, "S") + "]},"
            + "{\"id\":12,\"stock\":0,\"properties\":[" + prop(1, "颜色", 1, "黑") + "," + prop(2, "尺码", 2, "M") + "]},"
            + "{\"id\":13,\"stock\":3,\"properties\":[" + prop(1, "颜色", 2, "白") + "," + prop(2, "尺码", 2, "M") + "]}]",
            new TypeToken<List<ProductDetailBean.SkusVO>>() {
            }.getType());

    /**
     * Values are concatenated into the JSON without escaping, so they must not contain quotes or
     * backslashes.
     */
    private static String prop(int propertyId, String propertyName, int valueId, String valueName) {
        return "{\"propertyId\":" + propertyId + ",\"propertyName\":\"" + propertyName + "\",\"valueId\":" + valueId
                + ",\"valueName\":\"" + valueName + "\"}";
    }

    private final PropParse parse = new PropParse();

    @Test
    public void groupsCollectEachValueWithTheSkusThatCarryIt() {
        // toMap throws on a repeated group name, so this also checks that each property forms
        // exactly one group.
        Map<String, ProprietiesGroup> groups = parse.parse(SKUS).stream()
                .collect(Collectors.toMap(ProprietiesGroup::getName, g -> g));
        assertEquals(2, groups.size());
        Map<String, List<Integer>> colours = groups.get("颜色").getValues().stream()
                .collect(Collectors.toMap(ProprietiesValue::getName, ProprietiesValue::getSkuIds));
        // SKU ids follow SKU order: 黑 appears in 11 and 12.
        assertEquals(List.of(11, 12), colours.get("黑"));
        assertEquals(List.of(13), colours.get("白"));
    }

    @Test
    public void onlyAFullChoiceFindsASkuAndSoldOutOrMissingCombinationsAreUnavailable() {
        // The choice {1:2, 2:2} means 白 and M, which only SKU 13 carries.
        assertEquals(13, parse.findSku(SKUS, Map.of(1, 2, 2, 2)).getId());
        // Choosing only a colour leaves the SKU open, so no SKU is returned.
        assertNull(parse.findSku(SKUS, Map.of(1, 2)));
        assertNull(parse.findSku(SKUS, Map.of(1, 2, 2, 1)));

        // With 黑 chosen, S (property 2, value 1) is available through SKU 11, which has stock 5.
        assertTrue(parse.isValueAvailable(SKUS, Map.of(1, 1), 2, 1));
        assertFalse(parse.isValueAvailable(SKUS, Map.of(1, 1), 2, 2)); // 黑 M sold out
        assertFalse(parse.isValueAvailable(SKUS, Map.of(1, 2), 2, 1)); // no 白 S
        // With no choice at all, 白 is available through SKU 13.
        assertTrue(parse.isValueAvailable(SKUS, null, 1, 2));
    }
}
