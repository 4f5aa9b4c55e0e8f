/*
 * Holds the property choice for one product detail and resolves it to a SKU. Choices are kept in a
 * map from property id to value id. selectProp and autoSelectSku write to that map and then tell
 * the single registered listener. getSelectedSku passes the map to PropParse.findSku to find the
 * SKU whose properties all match. getSkus rebuilds the property groups from the SKU list on each
 * call.
 */
package com.zx.leyidui.model.prop;

import android.util.Log;

import com.zx.leyidui.bean.product.ProductDetailBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductController {
    private final ProductDetailBean productDetail;
    private final PropParse propParse;
    /**
     * A new choice for a property replaces the old one. Nothing removes entries, so values from an
     * earlier choice stay in the map until they are overwritten.
     */
    private final Map<Integer, Integer> selectedPropMap;  // propId -> valueId
    private String TAG = "MTAG";
    private OnPropChangeListener onPropChangeListener;

    public ProductController(ProductDetailBean productDetail) {
        this.productDetail = productDetail;
        this.propParse = new PropParse();
        this.selectedPropMap = new HashMap<>();
    }

    // 选中指定 SKU 的全部属性
    public void autoSelectSku(ProductDetailBean.SkusVO sku) {
        if (sku != null && sku.getProperties() != null) {
            for (ProductDetailBean.SkusVO.PropertiesVO prop : sku.getProperties()) {
                // Merges the SKU's properties into the current choice rather than replacing it, so
                // properties this SKU lacks keep their old values.
                selectedPropMap.put(prop.getPropertyId(), prop.getValueId());
            }
            if (onPropChangeListener != null) {
                // The listener gets the passed SKU directly, not the result of a lookup against
                // the map.
                onPropChangeListener.onPropChange(sku);
            }
        }
    }

    // 调试：打印所有 SKU 及当前选择
    public void debugPrintSkus() {
        Log.i(TAG, "===== SKU Debug Info =====");
        for (ProductDetailBean.SkusVO sku : productDetail.getSkus()) {
            Log.i(TAG, "SKU ID: " + sku.getId() + ", Stock: " + sku.getStock());
            Log.i(TAG, "Properties:");
            for (ProductDetailBean.SkusVO.PropertiesVO prop : sku.getProperties()) {
                Log.i(TAG, "  " + prop.getPropertyId() + ": " + prop.getValueId()
                        + " (" + prop.getPropertyName() + "/" + prop.getValueName() + ")");
            }
            Log.i(TAG, "----------------------");
        }
        Log.i(TAG, "Current selected: " + selectedPropMap);
        Log.i(TAG, "=========================");
    }


    // 获取第一个有库存的 SKU
    public ProductDetailBean.SkusVO getFirstAvailableSku() {
        // Walks the SKUs in list order and returns null when the list is empty or no SKU has stock
        // above zero.
        return productDetail.getSkus().stream()
                .filter(sku -> sku.getStock() > 0)
                .findFirst()
                .orElse(null);
    }

    public ProductDetailBean.SkusVO getFirstSku() {
        return productDetail.getSkus().stream()
                .findFirst()
                .orElse(null);
    }

    // 选择属性
    public void selectProp(Integer propId, Integer valueId) {
        selectedPropMap.put(propId, valueId);
        if (onPropChangeListener != null) {
            // This can pass null. For example, with SKUs that have properties 1 and 2, choosing
            // only 1→10 matches none of them, because every property of a SKU must be in the map.
            onPropChangeListener.onPropChange(getSelectedSku());
        }
    }

    // 获取当前选中的 SKU
    public ProductDetailBean.SkusVO getSelectedSku() {
        // A SKU matches when each of its own properties is in the map with an equal value id.
        // Extra keys in the map are ignored. So {1→10, 2→20} finds a SKU with (1,10),(2,20), and
        // so does {1→10, 2→20, 3→30}.
        return propParse.findSku(productDetail.getSkus(), selectedPropMap);
    }

    // 获取所有属性组
    public List<ProprietiesGroup> getSkus() {
        return propParse.parse(productDetail.getSkus());
    }

    /**
     * 判断某个属性值是否可用
     */
    public boolean isValueAvailable(Integer propId, Integer valueId) {
        // 总是返回可用状态，让用户可以选择任意属性
        return true;
    }

    // 判断是否已选中某个属性值
    public boolean isValueSelected(Integer propId, Integer valueId) {
        // A property with no choice yet reads as not selected for every value.
        Integer selectedValueId = selectedPropMap.get(propId);
        if (selectedValueId == null) {
            return false;
        }
        return selectedValueId.equals(valueId);
    }

    // 定义回调接口
    public interface OnPropChangeListener {
        void onPropChange(ProductDetailBean.SkusVO selectedSku);
    }

    // 设置监听器
    public void setOnPropChangeListener(OnPropChangeListener listener) {
        this.onPropChangeListener = listener;
    }
}
