/*
 * Base adapter that wraps a source object of any type and exposes the SKU id, image, name, price
 * and description through abstract getters.
 */
package com.zx.leyidui.model.product;

public abstract class CommSkuAdapter<T> {

  //原始类型
  protected T source;

  public CommSkuAdapter(T source) {
    this.source = source;
  }

  //获取sku描述
  public abstract String getSkuContent();

  public abstract String getSkuId();

  public abstract String getSkuImg();

  public abstract String getSkuName();

  public abstract int getSkuPrice();

  public T getSource() {
    return source;
  }
}
