/*
 * Tracks the chosen SKU of a cloud product whose variants are described by spec maps from name to
 * value. The constructor selects the first SKU in the list regardless of stock. selectSkuBySpec
 * then moves the choice to an in-stock SKU and notifies the single listener. The spec name and
 * value lists are gathered again from every SKU's spec map on each call.
 */
package com.zx.leyidui.model.specs;

import com.zx.leyidui.bean.cloud.CloudProductDetailDto;
import com.zx.leyidui.bean.cloud.SkuListDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class ProductController {
    private final CloudProductDetailDto product;
    private SkuListDto selectedSku;
    private OnSkuChangeListener listener;

    public ProductController(CloudProductDetailDto product) {
        this.product = product;
        parseAllSkus();
        // Takes the first SKU even if its stock is zero. The selection stays null when the list is
        // null or empty.
        autoSelectFirst();
    }

    private void autoSelectFirst() {
        if (product.getSkuList() != null) {
            selectedSku = product.getSkuList().stream()
                    .findFirst().orElse(null);
        }
    }

    private void autoSelectFirstAvailable() {
        if (product.getSkuList() != null) {
            selectedSku = product.getSkuList().stream()
                    .filter(sku -> sku.getStockNum() > 0)
                    .findFirst()
                    .orElse(null);
        }
    }

    private void parseAllSkus() {
        if (product.getSkuList() != null) {
            product.getSkuList().forEach(SkuListDto::getSpecInfo);
        }
    }

    /**
     * Names shared by several SKUs appear once. The order is HashSet order, not SKU order.
     */
    public List<String> getAllSpecNames() {
        Set<String> specNames = new HashSet<>();
        if (product.getSkuList() != null) {
            product.getSkuList().forEach(sku -> {
                if (sku.getSpecMap() != null) {
                    specNames.addAll(sku.getSpecMap().keySet());
                }
            });
        }
        return new ArrayList<>(specNames);
    }

    public SkuListDto getSelectedSku() {
        return selectedSku;
    }

    /**
     * Each distinct value appears once, in HashSet order. SKUs without this spec are skipped.
     */
    public List<String> getValuesForSpec(String specName) {
        Set<String> values = new HashSet<>();
        if (product.getSkuList() != null) {
            product.getSkuList().forEach(sku -> {
                if (sku.getSpecMap() != null && sku.getSpecMap().containsKey(specName)) {
                    values.add(sku.getSpecMap().get(specName));
                }
            });
        }
        return new ArrayList<>(values);
    }

    // 检查规格是否可用
    public boolean isSpecsAvailable(String groupName, String valueName) {
        // Example: ("color", "red") is available if any SKU with stock above zero has color→red.
        // The other specs already chosen are not considered here.
        return product.getSkuList().stream()
                // 只查看有库存的SKU
                .filter(sku -> sku.getStockNum() > 0)
                // 检查是否有匹配的规格组合
                .anyMatch(sku -> valueName.equals(sku.getSpecMap().get(groupName)));
    }

    // 选择指定规格的SKU
    public void selectSkuBySpec(String specName, String specValue) {
        // Picks the first in-stock SKU with this spec value and the other specs already chosen;
        // failing that, the first with this spec value alone. When none matches, the selection
        // becomes null and the listener is not told.
        Map<String, String> wanted = new HashMap<>(selectedSku == null ? Map.of() : selectedSku.getSpecMap());
        // Example: the current choice is {color:red, size:S} and the user picks size M, so wanted
        // becomes {color:red, size:M}.
        wanted.put(specName, specValue);
        List<SkuListDto> matching = product.getSkuList().stream()
                // 只查看有库存的SKU
                .filter(sku -> sku.getStockNum() > 0)
                // 找到匹配的SKU
                .filter(sku -> specValue.equals(sku.getSpecMap().get(specName)))
                .collect(Collectors.toList());
        // containsAll on the entry sets needs every wanted pair to be on the SKU, and extra specs
        // on the SKU are allowed. If no in-stock M is red, the first in-stock M of any color is
        // taken.
        selectedSku = matching.stream()
                .filter(sku -> sku.getSpecMap().entrySet().containsAll(wanted.entrySet()))
                .findFirst()
                .orElse(matching.isEmpty() ? null : matching.get(0));

        // 通知变化
        if (listener != null && selectedSku != null) {
            // Fires on every successful pick, even when the same SKU is picked again.
            listener.onSkuChanged(selectedSku);
        }
    }

    public interface OnSkuChangeListener {
        void onSkuChanged(SkuListDto sku);
    }

    public void setOnSkuChangeListener(OnSkuChangeListener listener) {
        this.listener = listener;
    }
}
