/*
 * Holds a list of cloud product entries together with a total count. total is set on its own, so
 * nothing ties it to list.size(). Each DataDto entry carries summary values like those in
 * CloudProductDetailDto, adding salesCount and two boxed price fields, but it has no commissions
 * or ads limit flag.
 */
package com.zx.leyidui.bean.cloud;

import java.util.List;

public class CloudProductListDto {
    /**
     * This is null until set, and the setter keeps the caller's list reference without copying it.
     */
    private List<DataDto> list;
    /**
     * This is set independently of list. Nothing here keeps it equal to the number of entries
     * held.
     */
    private int total;

    /**
     * This is a static nested type, so entries can be built without an outer list object.
     */
    public static class DataDto {
        private int adsNum;
        /**
         * boxCouponPrice and boxPrice are boxed Integers, so either may be null when absent, while
         * the other numeric fields read 0 when unset. Unboxing a null one throws
         * NullPointerException.
         */
        private Integer boxCouponPrice;

        private Integer boxPrice;

        private int brandId;
        private List<CategoryListDto> categoryList;
        private int count;
        private long createTime;
        private int id;
        /**
         * lastUpTime is a String while createTime is a long, and nothing here converts between
         * them.
         */
        private String lastUpTime;
        private String mainCode;
        private String mainImg;
        private int refundStatus;
        /**
         * salesCount and virtualSalesCount are separate ints, and no sum or comparison of them
         * happens here.
         */
        private int salesCount;
        /**
         * categoryList and skuList are stored by reference and read null until set.
         */
        private List<SkuListDto> skuList;
        private int sort;
        private int state;
        private int status;
        private String title;
        private int virtualSalesCount;

        public int getAdsNum() {
            return this.adsNum;
        }


        public Integer getBoxCouponPrice() {
            return this.boxCouponPrice;
        }


        public Integer getBoxPrice() {
            return this.boxPrice;
        }


        public int getBrandId() {
            return this.brandId;
        }


        public List<CategoryListDto> getCategoryList() {
            return this.categoryList;
        }


        public int getCount() {
            return this.count;
        }


        public long getCreateTime() {
            return this.createTime;
        }

        public int getId() {
            return this.id;
        }

        public String getLastUpTime() {
            return this.lastUpTime;
        }


        public String getMainCode() {
            return this.mainCode;
        }


        public String getMainImg() {
            return this.mainImg;
        }


        public int getRefundStatus() {
            return this.refundStatus;
        }


        public int getSalesCount() {
            return this.salesCount;
        }


        public List<SkuListDto> getSkuList() {
            return this.skuList;
        }


        public int getSort() {
            return this.sort;
        }


        public int getState() {
            return this.state;
        }


        public int getStatus() {
            return this.status;
        }


        public String getTitle() {
            return this.title;
        }


        public int getVirtualSalesCount() {
            return this.virtualSalesCount;
        }


        public void setAdsNum(int adsNum) {
            this.adsNum = adsNum;
        }


        public void setBoxCouponPrice(Integer boxCouponPrice) {
            this.boxCouponPrice = boxCouponPrice;
        }


        public void setBoxPrice(Integer boxPrice) {
            this.boxPrice = boxPrice;
        }


        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }


        public void setCategoryList(List<CategoryListDto> categoryList) {
            this.categoryList = categoryList;
        }


        public void setCount(int count) {
            this.count = count;
        }


        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }


        public void setId(int id) {
            this.id = id;
        }


        public void setLastUpTime(String lastUpTime) {
            this.lastUpTime = lastUpTime;
        }


        public void setMainCode(String mainCode) {
            this.mainCode = mainCode;
        }


        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }


        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }


        public void setSalesCount(int salesCount) {
            this.salesCount = salesCount;
        }


        public void setSkuList(List<SkuListDto> skuList) {
            this.skuList = skuList;
        }


        public void setSort(int sort) {
            this.sort = sort;
        }


        public void setState(int state) {
            this.state = state;
        }


        public void setStatus(int status) {
            this.status = status;
        }


        public void setTitle(String title) {
            this.title = title;
        }


        public void setVirtualSalesCount(int virtualSalesCount) {
            this.virtualSalesCount = virtualSalesCount;
        }
    }

    public List<DataDto> getList() {
        return this.list;
    }

    public int getTotal() {
        return this.total;
    }

    public void setList(List<DataDto> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
