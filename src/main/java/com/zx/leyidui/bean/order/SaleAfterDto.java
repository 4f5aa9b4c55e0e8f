/*
 * Holds one record made of application text and pictures, order and item ids, several int amounts
 * and status codes, review and receipt reasons, logistics data, timestamps, and a product snapshot
 * with its spec and property lists. The class is a mutable holder: each getter returns the stored
 * field and each setter replaces it with no checks or copying. Two nested types, PropertiesDto and
 * Specs, describe the product's attributes.
 */
package com.zx.leyidui.bean.order;

import java.util.List;

public class SaleAfterDto {
    private String applyDescription;
    private String applyReason;
    /**
     * Primitive time fields such as createTime read 0 when never set, whereas the boxed time
     * fields below can be null.
     */
    private long createTime;
    private int filedRefundPrice;
    private int id;
    private int orderId;
    private int orderItemId;
    /**
     * price, refundPrice, refundPoint, usePoint and filedRefundPrice are plain ints; this class
     * does no rounding, sign or overflow checks on them.
     */
    private int price;
    private int receiveStatus;
    private int refundPrice;
    private int refundPoint;
    /**
     * status, type and way are bare ints with no constants or range checks here, so any value is
     * stored, including 0 when unset.
     */
    private int status;
    private int type;
    private int usePoint;
    private int way;
    /**
     * refundTime and updateTime are primitive longs, so an unset value reads as 0, not null, and
     * cannot be told apart from a real 0.
     */
    private long refundTime;
    private String refundAddress;
    private long updateTime;
    private List<String> applyPicUrls;
    private String receiveReason;
    /**
     * receiveTime, deliveryTime, deliveryExpireTime and logisticsId are boxed, so null can mark an
     * absent value. Assigning a null getter result to a long or int unboxes it and throws
     * NullPointerException.
     */
    private Long receiveTime;
    private String auditReason;
    private String logisticsNo;
    private Integer logisticsId;
    private Long deliveryTime;
    private Long deliveryExpireTime;
    private String no;
    private int count;
    private String picUrl;
    private String spuName;
    private String orderNo;
    /**
     * specs holds only property and value names, while properties also carries the numeric
     * property and value ids; both lists are stored by reference and may be null.
     */
    private List<Specs> specs;
    private List<PropertiesDto> properties;
    /**
     * skuId is boxed and may be null, unlike spuId, which reads 0 when unset.
     */
    private Integer skuId;
    private int spuId;
    private String reason;

    public String getApplyDescription() {
        return applyDescription;
    }

    public List<String> getApplyPicUrls() {
        return applyPicUrls;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public int getCount() {
        return count;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Long getDeliveryExpireTime() {
        return deliveryExpireTime;
    }

    public Long getDeliveryTime() {
        return deliveryTime;
    }

    public int getFiledRefundPrice() {
        return filedRefundPrice;
    }

    public int getId() {
        return id;
    }

    public Integer getLogisticsId() {
        return logisticsId;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public String getNo() {
        return no;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getOrderItemId() {
        return orderItemId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getPrice() {
        return price;
    }

    public List<PropertiesDto> getProperties() {
        return properties;
    }

    public String getReason() {
        return reason;
    }

    public String getReceiveReason() {
        return receiveReason;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public Long getReceiveTime() {
        return receiveTime;
    }

    public String getRefundAddress() {
        return refundAddress;
    }

    public int getRefundPoint() {
        return refundPoint;
    }

    public int getRefundPrice() {
        return refundPrice;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public List<Specs> getSpecs() {
        return specs;
    }

    public int getSpuId() {
        return spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUsePoint() {
        return usePoint;
    }

    public int getWay() {
        return way;
    }

    public void setApplyDescription(String applyDescription) {
        this.applyDescription = applyDescription;
    }

    /**
     * The list kept here is the same object the caller passed, so later edits to it show through
     * getApplyPicUrls.
     */
    public void setApplyPicUrls(List<String> applyPicUrls) {
        this.applyPicUrls = applyPicUrls;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Passing null clears the expiry time, and getDeliveryExpireTime then returns null.
     */
    public void setDeliveryExpireTime(Long deliveryExpireTime) {
        this.deliveryExpireTime = deliveryExpireTime;
    }

    public void setDeliveryTime(Long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setFiledRefundPrice(int filedRefundPrice) {
        this.filedRefundPrice = filedRefundPrice;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Takes an Integer, so null can be set; the matching field in SaleAfterListDto.ListDto is also
     * an Integer, unlike skuId there.
     */
    public void setLogisticsId(Integer logisticsId) {
        this.logisticsId = logisticsId;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderItemId(int orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProperties(List<PropertiesDto> properties) {
        this.properties = properties;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReceiveReason(String receiveReason) {
        this.receiveReason = receiveReason;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public void setReceiveTime(Long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setRefundAddress(String refundAddress) {
        this.refundAddress = refundAddress;
    }

    public void setRefundPoint(int refundPoint) {
        this.refundPoint = refundPoint;
    }

    public void setRefundPrice(int refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setRefundTime(long refundTime) {
        this.refundTime = refundTime;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    /**
     * Stores the list reference as given; null is allowed and is later returned by getSpecs.
     */
    public void setSpecs(List<Specs> specs) {
        this.specs = specs;
    }

    public void setSpuId(int spuId) {
        this.spuId = spuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUsePoint(int usePoint) {
        this.usePoint = usePoint;
    }

    public void setWay(int way) {
        this.way = way;
    }

    /**
     * Attribute entry that pairs an id with a name for both the property and its value. It is a
     * distinct type from SaleAfterListDto.ListDto.PropertiesDto even though the fields match, so
     * moving data between the two needs a field-by-field copy.
     */
    public static class PropertiesDto {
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
     * Name-only attribute pair with no ids. It is also a separate type from the Specs nested in
     * SaleAfterListDto.ListDto.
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
