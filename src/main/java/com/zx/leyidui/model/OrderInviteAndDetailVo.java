/*
 * Mutable holder pairing an order invite record with a product detail bean.
 */
package com.zx.leyidui.model;

import com.zx.leyidui.bean.order.OrderInviteRecord;
import com.zx.leyidui.bean.product.ProductDetailBean;

public class OrderInviteAndDetailVo {
    private OrderInviteRecord orderInviteRecord;
    private ProductDetailBean productDetailBean;


    public OrderInviteAndDetailVo(OrderInviteRecord orderInviteRecord, ProductDetailBean productDetailBean) {
        this.orderInviteRecord = orderInviteRecord;
        this.productDetailBean = productDetailBean;
    }

    /**
     * Leaves both fields null, and they stay null until setOrderInviteRecord or
     * setProductDetailBean is called, so getters on an instance built this way can return null.
     */
    public OrderInviteAndDetailVo() {
    }

    public OrderInviteRecord getOrderInviteRecord() {
        return orderInviteRecord;
    }

    public ProductDetailBean getProductDetailBean() {
        return productDetailBean;
    }

    public void setOrderInviteRecord(OrderInviteRecord orderInviteRecord) {
        this.orderInviteRecord = orderInviteRecord;
    }

    public void setProductDetailBean(ProductDetailBean productDetailBean) {
        this.productDetailBean = productDetailBean;
    }
}
