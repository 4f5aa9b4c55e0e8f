/*
 * Holds a total count and a list of order entries. Each ListVO carries one order's status,
 * payment, receiver and logistics values along with its own list of ItemsVO lines. Each ItemsVO in
 * turn carries the PropertiesVO name/value pairs of its product. Data only nests downward through
 * these lists: the outer bean holds the orders, each order its items, each item its properties.
 * Nothing computes one level from another, and every field is a plain mutable value reached
 * through accessors.
 */
package com.zx.leyidui.bean.order;

import java.util.List;

public class NoSharedOrNoAddressBean {

    /**
     * total is stored apart from list and is never compared with it, so a bean can report a total
     * of 20 while its list holds only 10 entries; use list.size() for the number of entries
     * actually present.
     */
    private int total;
    private List<ListVO> list;

    /**
     * getList returns the stored list itself rather than a copy, and it is null until setList is
     * called, so check for null before iterating.
     */
    public List<ListVO> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListVO> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One order entry. Its int and boolean fields default to 0 and false, and its String and List
     * fields default to null, so an unset value cannot be told apart from a real 0 or false.
     */
    public static class ListVO {

        private int id;
        private String no;
        private int status;
        private int type;
        /**
         * payOrderId is a String here, whereas CreatePointOrderResp holds payOrderId as an
         * Integer, so moving a value between the two needs an explicit conversion.
         */
        private String payOrderId;
        /**
         * payPrice is an int, so it holds whole numbers only and overflows past Integer.MAX_VALUE.
         */
        private int payPrice;
        private String combinationRecordId;
        private String receiverName;
        private String receiverMobile;
        private int deliveryType;
        private String logisticsNo;
        private int receiverAreaId;
        private String receiverDetailAddress;
        private boolean commentStatus;
        /**
         * createTime is a long, unlike the int fields, so it can hold values beyond the int range
         * of about 2.1 billion.
         */
        private long createTime;
        private int shareType;
        /**
         * productCount is set independently of items, so it need not match the size of the items
         * list or the sum of the item counts.
         */
        private int productCount;
        private String logisticsName;
        /**
         * items holds the list passed to setItems by reference and is null until set.
         */
        private List<ItemsVO> items;

        public String getCombinationRecordId() {
            return combinationRecordId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public int getId() {
            return id;
        }

        public List<ItemsVO> getItems() {
            return items;
        }

        public String getLogisticsName() {
            return logisticsName;
        }

        public String getLogisticsNo() {
            return logisticsNo;
        }

        public String getNo() {
            return no;
        }

        public String getPayOrderId() {
            return payOrderId;
        }

        public int getPayPrice() {
            return payPrice;
        }

        public int getProductCount() {
            return productCount;
        }

        public int getReceiverAreaId() {
            return receiverAreaId;
        }

        public String getReceiverDetailAddress() {
            return receiverDetailAddress;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public int getShareType() {
            return shareType;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public boolean isCommentStatus() {
            return commentStatus;
        }

        public void setCombinationRecordId(String combinationRecordId) {
            this.combinationRecordId = combinationRecordId;
        }

        public void setCommentStatus(boolean commentStatus) {
            this.commentStatus = commentStatus;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDeliveryType(int deliveryType) {
            this.deliveryType = deliveryType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItems(List<ItemsVO> items) {
            this.items = items;
        }

        public void setLogisticsName(String logisticsName) {
            this.logisticsName = logisticsName;
        }

        public void setLogisticsNo(String logisticsNo) {
            this.logisticsNo = logisticsNo;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setPayOrderId(String payOrderId) {
            this.payOrderId = payOrderId;
        }

        public void setPayPrice(int payPrice) {
            this.payPrice = payPrice;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public void setReceiverAreaId(int receiverAreaId) {
            this.receiverAreaId = receiverAreaId;
        }

        public void setReceiverDetailAddress(String receiverDetailAddress) {
            this.receiverDetailAddress = receiverDetailAddress;
        }

        public void setReceiverMobile(String receiverMobile) {
            this.receiverMobile = receiverMobile;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One order line holding the order id it belongs to, SKU and SPU ids, quantity, prices,
     * picture address and after-sale state, plus the chosen product properties.
     */
    public static class ItemsVO {

        private int id;
        private int orderId;
        private int skuId;
        private int count;
        private int payPrice;
        /**
         * afterSaleId is a String that stays null when never set, while afterSaleStatus is an int
         * that reads 0 in that case, so a missing after-sale record can be detected by a null id
         * but not by the status alone.
         */
        private String afterSaleId;
        private int spuId;
        private String spuName;
        private int price;
        private String picUrl;
        private int afterSaleStatus;
        private boolean commentStatus;
        /**
         * properties is null until setProperties is called, and getProperties returns the same
         * list reference that was stored.
         */
        private List<PropertiesVO> properties;

        public String getAfterSaleId() {
            return afterSaleId;
        }

        public int getAfterSaleStatus() {
            return afterSaleStatus;
        }

        public int getCount() {
            return count;
        }

        public int getId() {
            return id;
        }

        public int getOrderId() {
            return orderId;
        }

        public int getPayPrice() {
            return payPrice;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getPrice() {
            return price;
        }

        public List<PropertiesVO> getProperties() {
            return properties;
        }

        public int getSkuId() {
            return skuId;
        }

        public int getSpuId() {
            return spuId;
        }

        public String getSpuName() {
            return spuName;
        }

        public boolean isCommentStatus() {
            return commentStatus;
        }

        public void setAfterSaleId(String afterSaleId) {
            this.afterSaleId = afterSaleId;
        }

        public void setAfterSaleStatus(int afterSaleStatus) {
            this.afterSaleStatus = afterSaleStatus;
        }

        public void setCommentStatus(boolean commentStatus) {
            this.commentStatus = commentStatus;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setPayPrice(int payPrice) {
            this.payPrice = payPrice;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setProperties(List<PropertiesVO> properties) {
            this.properties = properties;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public void setSpuId(int spuId) {
            this.spuId = spuId;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }
    }

    /**
     * One selected product property, holding a property id and name paired with a value id and
     * name, all set and read independently with no check that each id matches its name.
     */
    public static class PropertiesVO {

        private int propertyId;
        private String propertyName;
        private int valueId;
        private String valueName;

        public int getPropertyId() {
            return propertyId;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public int getValueId() {
            return valueId;
        }

        public String getValueName() {
            return valueName;
        }

        public void setPropertyId(int propertyId) {
            this.propertyId = propertyId;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public void setValueId(int valueId) {
            this.valueId = valueId;
        }

        public void setValueName(String valueName) {
            this.valueName = valueName;
        }
    }
}
