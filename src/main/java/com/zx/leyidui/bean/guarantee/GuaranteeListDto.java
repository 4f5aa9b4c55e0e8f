/*
 * Holds a list of configuration summaries plus a total count, as plain data with getters that
 * return values unchanged and setters that store arguments. Each ListDto carries the same scalar
 * fields as GuaranteeConfigDto plus salesCount, sort, status and virtualSalesCount. It has neither
 * of the nested PickUpDto or SpuDto objects, so no such object is reachable from a list entry.
 */
package com.zx.leyidui.bean.guarantee;

import java.util.List;

public class GuaranteeListDto {
    /**
     * Stored and returned by reference with no copy; null until set, so iteration must check for
     * null.
     */
    private List<ListDto> list;
    /**
     * total is stored as given and is not derived from list.size(), so the two may differ.
     */
    private int total;

    public List<ListDto> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListDto> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested, so entries can be created without an outer GuaranteeListDto.
     */
    public static class ListDto {
        private int adsNumDay;
        private int areaId;
        /**
         * The only long field; every other number in the entry is an int that reads 0 when never
         * set.
         */
        private long createTime;
        private int deliveryType;
        private int exceedDay;
        private int extendNum;
        private String guaranteeRule;
        private int id;
        private String name;
        private int numDay;
        private String picUrl;
        /**
         * properties and guaranteeRule stay raw strings and are not parsed here.
         */
        private String properties;
        private int salesCount;
        private int skuId;
        /**
         * sort is kept as a plain int, and this class does not order the list by it, so any
         * ordering is up to the code that fills or reads the list.
         */
        private int sort;
        private int spuId;
        private String spuName;
        /**
         * status is an int whose values this class neither checks nor maps to names.
         */
        private int status;
        /**
         * virtualSalesCount and salesCount are separate fields; nothing here adds them together.
         */
        private int virtualSalesCount;

        public int getAdsNumDay() {
            return adsNumDay;
        }

        public int getAreaId() {
            return areaId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public int getExceedDay() {
            return exceedDay;
        }

        public int getExtendNum() {
            return extendNum;
        }

        public String getGuaranteeRule() {
            return guaranteeRule;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNumDay() {
            return numDay;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getProperties() {
            return properties;
        }

        public int getSalesCount() {
            return salesCount;
        }

        public int getSkuId() {
            return skuId;
        }

        public int getSort() {
            return sort;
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

        public int getVirtualSalesCount() {
            return virtualSalesCount;
        }

        public void setAdsNumDay(int adsNumDay) {
            this.adsNumDay = adsNumDay;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDeliveryType(int deliveryType) {
            this.deliveryType = deliveryType;
        }

        public void setExceedDay(int exceedDay) {
            this.exceedDay = exceedDay;
        }

        public void setExtendNum(int extendNum) {
            this.extendNum = extendNum;
        }

        public void setGuaranteeRule(String guaranteeRule) {
            this.guaranteeRule = guaranteeRule;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumDay(int numDay) {
            this.numDay = numDay;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setProperties(String properties) {
            this.properties = properties;
        }

        public void setSalesCount(int salesCount) {
            this.salesCount = salesCount;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public void setSort(int sort) {
            this.sort = sort;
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

        public void setVirtualSalesCount(int virtualSalesCount) {
            this.virtualSalesCount = virtualSalesCount;
        }
    }
}
