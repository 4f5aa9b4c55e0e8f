/*
 * Holds a list of order summaries and a separate total. Each summary is a ListVO whose items are
 * ItemsVO objects carrying both a properties list and a specs list. ItemsVO, PropertiesVO and
 * Specs are declared directly in OrderListBean, not inside ListVO, and they are distinct types
 * from the same-named classes in OrderDetailBean. Nothing here computes or validates anything.
 * Several fields share names with OrderDetailBean but have different types, so moving data between
 * the two needs explicit conversion.
 */
package com.zx.leyidui.bean.order;

import java.util.List;

public class OrderListBean {

    private List<ListVO> list;
    /**
     * This is not derived from list.size(); it holds whatever value was set, and 0 by default.
     */
    private int total;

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
     * One order summary. It has fewer fields than OrderDetailBean, and several of its shared
     * fields use different types.
     */
    public static class ListVO {

        /**
         * Typed as Object, so a reader must check the runtime type before casting; a cast to the
         * wrong type throws ClassCastException. OrderDetailBean holds the same-named field as a
         * String.
         */
        private Object combinationRecordId;
        private boolean commentStatus;
        private long createTime;
        private int deliveryType;
        private int id;
        /**
         * setItems and getItems pass the same list through without copying, so all holders share
         * it. The field is null until set.
         */
        private List<ItemsVO> items;
        private String logisticsName;
        private String logisticsNo;
        private String no;
        /**
         * This may be null, and unboxing it then throws NullPointerException. Note that the name
         * differs from OrderDetailBean's payExpireTime.
         */
        private Long payOrderExpireTime;
        /**
         * An int here, but a String in OrderDetailBean; it reads 0 when it was never set.
         */
        private int payOrderId;
        private int payPrice;
        private int productCount;
        /**
         * Held as a String, whereas OrderDetailBean's receiverAreaId is an int. Passing it to code
         * that expects an int needs parsing, and Integer.parseInt throws NumberFormatException on
         * null or non-numeric text such as an empty string.
         */
        private String receiverAreaId;
        private String receiverAreaName;
        private String receiverDetailAddress;
        private String receiverMobile;
        private String receiverName;
        /**
         * Boxed, so it can be null where OrderDetailBean's int would read 0. Compare it with a
         * null check or equals rather than unboxing, since unboxing null throws
         * NullPointerException.
         */
        private Integer refundStatus;
        private int status;
        private int type;
        private int usePoint;

        public Object getCombinationRecordId() {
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

        public Long getPayOrderExpireTime() {
            return payOrderExpireTime;
        }

        public int getPayOrderId() {
            return payOrderId;
        }

        public int getPayPrice() {
            return payPrice;
        }

        public int getProductCount() {
            return productCount;
        }

        public String getReceiverAreaId() {
            return receiverAreaId;
        }

        public String getReceiverAreaName() {
            return receiverAreaName;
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

        public Integer getRefundStatus() {
            return refundStatus;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public int getUsePoint() {
            return usePoint;
        }

        public boolean isCommentStatus() {
            return commentStatus;
        }

        public void setCombinationRecordId(Object combinationRecordId) {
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

        public void setPayOrderExpireTime(Long payOrderExpireTime) {
            this.payOrderExpireTime = payOrderExpireTime;
        }

        public void setPayOrderId(int payOrderId) {
            this.payOrderId = payOrderId;
        }

        public void setPayPrice(int payPrice) {
            this.payPrice = payPrice;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public void setReceiverAreaId(String receiverAreaId) {
            this.receiverAreaId = receiverAreaId;
        }

        public void setReceiverAreaName(String receiverAreaName) {
            this.receiverAreaName = receiverAreaName;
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

        public void setRefundStatus(Integer refundStatus) {
            this.refundStatus = refundStatus;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUsePoint(int usePoint) {
            this.usePoint = usePoint;
        }

    }

    /**
     * A line item within a ListVO. It keeps both properties and specs, and the class does not keep
     * the two lists consistent. price, payPrice and count are stored as given, with nothing
     * computed from them.
     */
    public static class ItemsVO {

        /**
         * Boxed Integer, so it is null when unset, where OrderDetailBean.ItemsVO uses a String for
         * the same-named field.
         */
        private Integer afterSaleId;
        private int afterSaleStatus;
        private boolean commentStatus;
        private int count;
        private int id;
        private int orderId;
        private int payPrice;
        private String picUrl;
        private int price;
        private List<PropertiesVO> properties;
        private int skuId;
        /**
         * A list of name pairs that is independent of properties; either list may be null or empty
         * while the other is filled.
         */
        private List<Specs> specs;
        private int spuId;
        private String spuName;

        public Integer getAfterSaleId() {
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

        /**
         * Returns the stored list itself or null; changes made through it affect this item.
         */
        public List<Specs> getSpecs() {
            return specs;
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

        public void setAfterSaleId(Integer afterSaleId) {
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

        public void setSpecs(List<Specs> specs) {
            this.specs = specs;
        }

        public void setSpuId(int spuId) {
            this.spuId = spuId;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

    }

    /**
     * Pairs each property and its chosen value by both id and name; ids default to 0 when unset.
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

    /**
     * Holds only names and no ids, so a Specs entry can be matched to a PropertiesVO only by
     * comparing propertyName and valueName strings.
     */
    public static class Specs {
        private String propertyName;
        private String valueName;

        public String getPropertyName() {
            return propertyName;
        }

        public String getValueName() {
            return valueName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public void setValueName(String valueName) {
            this.valueName = valueName;
        }

    }
}
