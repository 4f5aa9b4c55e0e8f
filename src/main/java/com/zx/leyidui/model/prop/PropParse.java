/*
 * Turns a flat SKU list into property groups for a selector and tests SKUs against a choice map
 * from property id to value id. parse makes one group per property id. Inside each group it makes
 * one value per value id, and each value lists the ids of the SKUs that carry it. findSku and
 * isValueAvailable test in opposite directions. findSku needs every property of the SKU to be
 * chosen. isValueAvailable needs every entry in the map to appear on a SKU that is in stock.
 */
package com.zx.leyidui.model.prop;

import android.util.Log;

import com.zx.leyidui.bean.product.ProductDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class PropParse {
    private String TAG = "MTAG";

    public List<ProprietiesGroup> parse(List<ProductDetailBean.SkusVO> skus) {
        //properities groups
        Map<Integer, ProprietiesGroup> groupMap = new HashMap<>();
        //properities value
        Map<Integer, Map<Integer, ProprietiesValue>> valueMap = new HashMap<>();

        // Example: SKU 7 has (1,10),(2,20) and SKU 8 has (1,10),(2,21). This gives group 1 with
        // value 10→[7,8], and group 2 with values 20→[7] and 21→[8].
        for (ProductDetailBean.SkusVO vo : skus) {
            for (ProductDetailBean.SkusVO.PropertiesVO property : vo.getProperties()) {
                //put the group for property
                groupMap.putIfAbsent(property.getPropertyId(), new ProprietiesGroup(
                        property.getPropertyId(), property.getPropertyName(), new ArrayList<>()
                ));

                valueMap.putIfAbsent(property.getPropertyId(), new HashMap<>());
                ProprietiesValue proprietiesValue = valueMap.get(property.getPropertyId()).computeIfAbsent(
                        property.getValueId(), k ->
                                new ProprietiesValue(
                                        property.getValueId(),
                                        property.getValueName(),
                                        new ArrayList<>()

                                )
                );
                // A SKU that lists the same value twice adds its id twice.
                proprietiesValue.getSkuIds().add(vo.getId());
            }
        }
        // Group order and value order follow HashMap iteration, not input order. Each group's
        // values list is set from valueMap as the stream is collected.
        return groupMap.values().stream().peek(
                group -> group.setValues(new ArrayList<>(valueMap.get(group.getId()).values()))
        ).collect(Collectors.toList());
    }



    /**
     * Returns the first matching SKU in list order, or null when none matches.
     */
    public ProductDetailBean.SkusVO findSku(List<ProductDetailBean.SkusVO> skus, Map<Integer, Integer> selectedPropMap) {
        return skus.stream()
                .filter(sku -> sku.getProperties().stream()
                        .allMatch(prop -> isSkuMatch(sku, selectedPropMap)))
                .findFirst()
                .orElse(null);
    }

    /**
     * Only the SKU's own properties are checked against the map. A SKU with no properties
     * therefore matches any map.
     */
    private boolean isSkuMatch(ProductDetailBean.SkusVO sku, Map<Integer, Integer> selectedPropMap) {
        return sku.getProperties().stream()
                .allMatch(prop ->
                        selectedPropMap.containsKey(prop.getPropertyId()) &&
                                selectedPropMap.get(prop.getPropertyId()).equals(prop.getValueId())
                );
    }

    /**
     * 判断特定属性值是否可用
     * @param skus 所有SKU
     * @param selectedPropMap 已选择的属性映射
     * @param propId 要检查的属性ID
     * @param valueId 要检查的属性值ID
     * @return 是否存在满足条件的有库存SKU
     */
    public boolean isValueAvailable(List<ProductDetailBean.SkusVO> skus,
                                    Map<Integer, Integer> selectedPropMap,
                                    Integer propId,
                                    Integer valueId) {
        // 创建一个新的属性映射，包含当前选中的属性和要检查的新属性
        Map<Integer, Integer> checkPropMap = new HashMap<>();
        // A null choice is treated as empty.
        if (selectedPropMap != null) {
            checkPropMap.putAll(selectedPropMap);
        }
        // The value being checked overrides any value already chosen for that property. The test
        // therefore asks whether switching to this value would still leave a SKU in stock.
        checkPropMap.put(propId, valueId);

        // 打印调试信息
        Log.i(TAG, "Checking availability for: " + checkPropMap);

        // 遍历所有SKU，检查是否有满足条件的有库存SKU
        boolean result = skus.stream()
                .peek(sku -> Log.i(TAG, "Checking SKU: " + sku.getId() +
                        ", stock: " + sku.getStock() +
                        ", props: " + sku.getProperties()))
                .filter(sku -> sku.getStock() > 0)  // 先过滤有库存的SKU
                .peek(sku -> Log.i(TAG, "Has stock, checking match..."))
                .anyMatch(sku -> {
                    boolean matches = isSkuFullyMatched(sku, checkPropMap);
                    return matches;
                });

        Log.i(TAG, "Availability result: " + result);
        return result;
    }

    // 检查SKU是否完全匹配属性映射
    private boolean isSkuFullyMatched(ProductDetailBean.SkusVO sku,
                                      Map<Integer, Integer> checkPropMap) {
        // Every map entry must appear as a pair on the SKU; the SKU may have more. Example: {1→10}
        // matches a SKU with (1,10),(2,20). The ids are compared by number through intValue.
        return checkPropMap.entrySet().stream()
                .allMatch(entry ->
                        sku.getProperties().stream()
                                .anyMatch(prop ->
                                        prop.getPropertyId() == entry.getKey().intValue() &&
                                                prop.getValueId() == entry.getValue().intValue()
                                )
                );
    }
}
