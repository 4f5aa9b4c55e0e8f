/*
 * Adapts an order-detail item to the common SKU interface, joining property value names into the
 * description and turning the numeric SKU id into a string.
 */
package com.zx.leyidui.model.product;

import com.zx.leyidui.bean.order.OrderDetailBean;

public class OrderDetailSkuAdapter extends CommSkuAdapter<OrderDetailBean.ItemsVO> {


  public OrderDetailSkuAdapter(OrderDetailBean.ItemsVO source) {
    super(source);
  }

  @Override
  public String getSkuContent() {
    // A null or empty property list gives an empty string; otherwise the value names join with
    // spaces, so Red and XL give "Red XL".
    if (this.source.getProperties() != null && !this.source.getProperties().isEmpty()) {

      return this.source.getProperties().stream()
          .map(OrderDetailBean.ItemsVO.PropertiesVO::getValueName)
          .reduce((s, s1) -> s + " " + s1)
          .orElse("");
    }
    return "";
  }

  @Override
  public String getSkuId() {
    return String.valueOf(this.source.getSkuId());
  }

  @Override
  public String getSkuImg() {
    return this.source.getPicUrl();
  }

  @Override
  public String getSkuName() {
    return this.source.getSpuName();
  }

  @Override
  public int getSkuPrice() {
    return this.source.getPrice();
  }
}
