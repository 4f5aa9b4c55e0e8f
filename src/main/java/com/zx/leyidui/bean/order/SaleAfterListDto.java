/*
 * Holds one page of records: an int total and a list of ListDto entries. Each entry is a flattened
 * record with order and item ids, application text and pictures, amounts, status codes, logistics
 * data, times, and product spec and property lists. Total and list are set independently, so
 * nothing here keeps total equal to the list size. Every getter returns its field as stored, and
 * every setter replaces it without checks or copying.
 */
package com.zx.leyidui.bean.order;

import java.util.List;

public class SaleAfterListDto {
    /**
     * total is a separate count from list.size() and reads 0 when unset. An unset list reads null,
     * and iterating it then throws NullPointerException.
     */
    private int total;
    private List<ListDto> list;

    public List<ListDto> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Stores the caller's list object itself, so adding to it afterwards changes this DTO's list
     * too.
     */
    public void setList(List<ListDto> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Compared with SaleAfterDto, this entry holds skuId as a primitive int that defaults to 0
     * instead of null. It also has no receiveStatus, refundPoint, filedRefundPrice, refundAddress
     * or deliveryExpireTime fields, so it cannot carry those values.
     */
    public static class ListDto {
        private String applyDescription;
        private String applyReason;
        /**
         * createTime, updateTime and refundTime are primitive longs that read 0 when unset.
         */
        private long createTime;
        private int orderId;
        private int count;
        private int type;
        private long updateTime;
        private long refundTime;
        private List<String> applyPicUrls;
        private String receiveReason;
        /**
         * receiveTime, deliveryTime and logisticsId are boxed and may be null; unboxing a null
         * result into a long or int throws NullPointerException.
         */
        private Long receiveTime;
        private String auditReason;
        private String logisticsNo;
        private Integer logisticsId;
        private Long deliveryTime;
        private String no;
        private String picUrl;
        private String spuName;
        private String orderNo;
        private int id;
        private int orderItemId;
        /**
         * price, refundPrice and usePoint are stored as plain ints with no range or sign checks.
         */
        private int price;
        private int refundPrice;
        /**
         * status, type and way are raw int codes; this class defines no constants for them and
         * accepts any value.
         */
        private int status;
        private int usePoint;
        private int way;
        /**
         * specs carries names only, while properties carries both ids and names; both are stored
         * by reference and may be null.
         */
        private List<Specs> specs;
        /**
         * Primitive skuId reads 0 when never set, so 0 cannot be told apart from a missing value.
         */
        private int skuId;
        private List<PropertiesDto> properties;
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

        public Long getDeliveryTime() {
            return deliveryTime;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns null when no logistics id was set.
         */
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

        public Long getReceiveTime() {
            return receiveTime;
        }

        public int getRefundPrice() {
            return refundPrice;
        }

        public long getRefundTime() {
            return refundTime;
        }

        public int getSkuId() {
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
         * The picture list is stored as passed, not copied, so the caller and this entry share it.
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
         * Accepts null, in which case getDeliveryTime returns null.
         */
        public void setDeliveryTime(Long deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public void setReceiveTime(Long receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setRefundPrice(int refundPrice) {
            this.refundPrice = refundPrice;
        }

        public void setRefundTime(long refundTime) {
            this.refundTime = refundTime;
        }

        /**
         * Takes an int, so there is no way to store null here, unlike SaleAfterDto.setSkuId.
         */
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
         * Attribute entry with both ids and names. It is a distinct type from
         * SaleAfterDto.PropertiesDto despite identical fields, so values must be copied field by
         * field between them.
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
         * Name-only attribute pair, separate from SaleAfterDto.Specs though shaped the same.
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
}
