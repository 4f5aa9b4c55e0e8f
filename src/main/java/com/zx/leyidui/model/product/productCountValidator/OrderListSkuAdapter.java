/*
 * Exposes an order list item as a SKU view through CommSkuAdapter, reading each value from the
 * inherited source item.
 */
package com.zx.leyidui.model.product.productCountValidator;

import com.zx.leyidui.bean.order.OrderListBean;
import com.zx.leyidui.model.product.CommSkuAdapter;

/**
 * SKU适配器
 */
public class OrderListSkuAdapter extends CommSkuAdapter<OrderListBean.ItemsVO>
{

    public OrderListSkuAdapter(OrderListBean.ItemsVO source)
    {
        super(source);
    }

    @Override
    public String getSkuContent()
    {
        // Joins the property value names with single spaces, so the two values "a" and "b" give "a
        // b". An empty property list returns an empty string.
        return source.getProperties().stream()
                     .map(OrderListBean.PropertiesVO::getValueName)
                     .reduce((sku01, sku02) -> sku01 + " " + sku02)
                     .orElse("");
    }

    @Override
    public String getSkuId()
    {
        // Converts the id to text with String.valueOf.
        return String.valueOf(source.getSkuId());
    }

    @Override
    public String getSkuImg()
    {
        return source.getPicUrl();
    }

    @Override
    public String getSkuName()
    {
        return source.getSpuName();
    }

    @Override
    public int getSkuPrice()
    {
        return source.getPrice();
    }


}
