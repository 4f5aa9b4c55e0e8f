/*
 * Describes a points order to be created: order-level settings such as delivery type, address,
 * pickup store and activity id, plus a list of item lines, each holding a SKU id and a count.
 * Callers set the fields one by one and read them back, and nothing here checks that the values
 * fit together.
 */
package com.zx.leyidui.bean.order;

import java.util.List;

public class CreatePointOrderBean {

    private int addressId;
    private int deliveryType;
    private int orderType;
    private int pickUpStoreId;
    private int pointActivityId;
    /**
     * pointStatus is a primitive boolean, so it reads false until setPointStatus(true) is called.
     */
    private boolean pointStatus;
    private String receiverMobile;
    private String receiverName;
    private String remark;
    private int spuSource;

    /**
     * setItems keeps the caller's list itself and getItems returns that same reference, so
     * changing the list afterwards changes this bean; items is null if it is never set.
     */
    private List<ItemsVO> items;

    public int getAddressId() {
        return addressId;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public List<ItemsVO> getItems() {
        return items;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getPickUpStoreId() {
        return pickUpStoreId;
    }

    public int getPointActivityId() {
        return pointActivityId;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getRemark() {
        return remark;
    }

    public int getSpuSource() {
        return spuSource;
    }

    public boolean isPointStatus() {
        return pointStatus;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setItems(List<ItemsVO> items) {
        this.items = items;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPickUpStoreId(int pickUpStoreId) {
        this.pickUpStoreId = pickUpStoreId;
    }

    public void setPointActivityId(int pointActivityId) {
        this.pointActivityId = pointActivityId;
    }

    public void setPointStatus(boolean pointStatus) {
        this.pointStatus = pointStatus;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSpuSource(int spuSource) {
        this.spuSource = spuSource;
    }

    /**
     * A single order line whose count and skuId default to 0; count is not bounded, so a zero or
     * negative count is kept as given. It is a different class from the ItemsVO in
     * CreatePointOrderNewBean, so a list of one type cannot be passed where the other is expected.
     */
    public static class ItemsVO {

        private int count;
        private int skuId;

        public int getCount() {
            return count;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }
    }
}
