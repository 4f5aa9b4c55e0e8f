/*
 * Holds one configuration record as plain data together with two nested records, a PickUpDto and a
 * SpuDto. Each is built only from fields whose getter returns the value unchanged and whose setter
 * stores the argument. The outer record refers to the SpuDto data both through the scalar spuId
 * and spuName fields and through the nested spu object, and nothing here keeps the two in step. No
 * method validates, converts or computes anything, so every check falls to the code that reads
 * these objects.
 */
package com.zx.leyidui.bean.guarantee;

import java.util.List;

public class GuaranteeConfigDto {
    /**
     * Day and count fields such as adsNumDay, numDay, exceedDay and extendNum are ints that
     * default to 0 and are not range-checked, so negative values pass through as given.
     */
    private int adsNumDay;
    private int areaId;
    /**
     * createTime is the only long in the outer record, so it holds values beyond 2147483647
     * without overflow.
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
     * Nested objects are null when never set, so calling a getter on pickUp or spu without a null
     * check throws NullPointerException.
     */
    private PickUpDto pickUp;
    /**
     * properties and guaranteeRule are kept as raw strings; nothing in this class parses them.
     */
    private String properties;
    private int skuId;
    /**
     * Kept alongside spuId: a setter on one does not touch the other, so spu.getId() and spuId can
     * differ.
     */
    private SpuDto spu;
    private int spuId;
    private String spuName;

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

    public PickUpDto getPickUp() {
        return pickUp;
    }

    public String getProperties() {
        return properties;
    }

    public int getSkuId() {
        return skuId;
    }

    public SpuDto getSpu() {
        return spu;
    }

    public int getSpuId() {
        return spuId;
    }

    public String getSpuName() {
        return spuName;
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

    public void setPickUp(PickUpDto pickUp) {
        this.pickUp = pickUp;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setSpu(SpuDto spu) {
        this.spu = spu;
    }

    public void setSpuId(int spuId) {
        this.spuId = spuId;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    /**
     * Static nested, so a PickUpDto can exist without an outer GuaranteeConfigDto.
     */
    public static class PickUpDto {
        /**
         * This areaId is separate from the outer record's areaId, and no code keeps them equal.
         */
        private int areaId;
        /**
         * Opening and closing times are plain strings, so comparing times needs parsing elsewhere.
         */
        private String closingTime;
        private String detailAddress;
        private int id;
        /**
         * Latitude and longitude are doubles with no range check; both read 0.0 when never set,
         * which is a valid coordinate rather than a missing one.
         */
        private double latitude;
        private double longitude;
        private String name;
        private String openingTime;

        public int getAreaId() {
            return areaId;
        }

        public String getClosingTime() {
            return closingTime;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public int getId() {
            return id;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        public String getOpeningTime() {
            return openingTime;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setClosingTime(String closingTime) {
            this.closingTime = closingTime;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpeningTime(String openingTime) {
            this.openingTime = openingTime;
        }
    }

    /**
     * Static nested like PickUpDto, with its own id, name and picUrl fields, separate from the
     * outer record's fields of the same names.
     */
    public static class SpuDto {
        private int categoryId;
        private int costPrice;
        private int count;
        private int deliveryTemplateId;
        /**
         * deliveryTypes is a list of boxed Integers, unlike the outer record's single int
         * deliveryType; the list and each of its elements may be null.
         */
        private List<Integer> deliveryTypes;
        private int giveIntegral;
        private int id;
        /**
         * Prices and counts are ints with no unit conversion, and 0 is both the default and a
         * valid value, so an unset price cannot be told apart from zero.
         */
        private int marketPrice;
        private String name;
        private String picUrl;
        private int price;
        private int salesCount;
        private int shippingType;
        /**
         * Lists are stored and returned by reference, so edits made through a getter's result
         * change this object.
         */
        private List<String> sliderPicUrls;
        private int sort;
        /**
         * specType and subCommissionType are booleans, so their getters are isSpecType and
         * isSubCommissionType rather than getX.
         */
        private boolean specType;
        private int spuSource;
        private int status;
        /**
         * stock, salesCount and virtualSalesCount are separate ints; nothing here sums them or
         * keeps them consistent.
         */
        private int stock;
        private boolean subCommissionType;
        /**
         * Typed Object, so the stored value keeps whatever runtime type it was given, and callers
         * must check or cast it before use.
         */
        private Object unit;
        private int virtualSalesCount;

        public int getCategoryId() {
            return categoryId;
        }

        public int getCostPrice() {
            return costPrice;
        }

        public int getCount() {
            return count;
        }

        public int getDeliveryTemplateId() {
            return deliveryTemplateId;
        }

        public List<Integer> getDeliveryTypes() {
            return deliveryTypes;
        }

        public int getGiveIntegral() {
            return giveIntegral;
        }

        public int getId() {
            return id;
        }

        public int getMarketPrice() {
            return marketPrice;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getPrice() {
            return price;
        }

        public int getSalesCount() {
            return salesCount;
        }

        public int getShippingType() {
            return shippingType;
        }

        public List<String> getSliderPicUrls() {
            return sliderPicUrls;
        }

        public int getSort() {
            return sort;
        }

        public int getSpuSource() {
            return spuSource;
        }

        public int getStatus() {
            return status;
        }

        public int getStock() {
            return stock;
        }

        /**
         * Returns the stored Object itself; casting it to the wrong type fails with
         * ClassCastException at the caller.
         */
        public Object getUnit() {
            return unit;
        }

        public int getVirtualSalesCount() {
            return virtualSalesCount;
        }

        public boolean isSpecType() {
            return specType;
        }

        public boolean isSubCommissionType() {
            return subCommissionType;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCostPrice(int costPrice) {
            this.costPrice = costPrice;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDeliveryTemplateId(int deliveryTemplateId) {
            this.deliveryTemplateId = deliveryTemplateId;
        }

        public void setDeliveryTypes(List<Integer> deliveryTypes) {
            this.deliveryTypes = deliveryTypes;
        }

        public void setGiveIntegral(int giveIntegral) {
            this.giveIntegral = giveIntegral;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMarketPrice(int marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setSalesCount(int salesCount) {
            this.salesCount = salesCount;
        }

        public void setShippingType(int shippingType) {
            this.shippingType = shippingType;
        }

        public void setSliderPicUrls(List<String> sliderPicUrls) {
            this.sliderPicUrls = sliderPicUrls;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSpecType(boolean specType) {
            this.specType = specType;
        }

        public void setSpuSource(int spuSource) {
            this.spuSource = spuSource;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setSubCommissionType(boolean subCommissionType) {
            this.subCommissionType = subCommissionType;
        }

        public void setUnit(Object unit) {
            this.unit = unit;
        }

        public void setVirtualSalesCount(int virtualSalesCount) {
            this.virtualSalesCount = virtualSalesCount;
        }
    }
}
