/*
 * Mutable record for the detail of one cloud product. It holds identity, title, image and code
 * strings, commissions, counts, sort and status values, an ads flag and count, and lists of
 * CategoryListDto and SkuListDto entries. Every accessor reads or writes its field with no checks
 * or conversion. Primitive fields read 0 or false until set, and both lists read null until set.
 * Setters store the given list references, so later edits to those lists show through the getters.
 */
package com.zx.leyidui.bean.cloud;

import java.util.List;

public class CloudProductDetailDto {
    /**
     * This is read through isAdsCheckLimit. The flag and adsNum are independent fields, and
     * nothing here compares the count against the flag.
     */
    private boolean adsCheckLimit;
    private int adsNum;
    private int brandId;
    private List<CategoryListDto> categoryList;
    private int count;
    /**
     * createTime is a long while lastUpTime is a String. The two are stored in different forms,
     * and nothing here converts between them.
     */
    private long createTime;
    private int id;
    private String lastUpTime;
    private String mainCode;
    private String mainImg;
    /**
     * masterCommission and promotedCommission are plain ints with no unit or scale applied here.
     */
    private int masterCommission;
    private int orderCount;
    private int promotedCommission;
    private int refundStatus;
    private List<SkuListDto> skuList;
    private int sort;
    /**
     * state, status and refundStatus are separate int codes. None is derived from another, and
     * each reads 0 when unset.
     */
    private int state;
    private int status;
    private String title;
    /**
     * This is kept apart from orderCount and count, and the class does not add or compare them.
     */
    private int virtualSalesCount;

    public int getAdsNum() {
        return this.adsNum;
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

    public int getMasterCommission() {
        return this.masterCommission;
    }

    public int getOrderCount() {
        return this.orderCount;
    }

    public int getPromotedCommission() {
        return this.promotedCommission;
    }

    public int getRefundStatus() {
        return this.refundStatus;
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

    public boolean isAdsCheckLimit() {
        return this.adsCheckLimit;
    }

    public void setAdsCheckLimit(boolean adsCheckLimit) {
        this.adsCheckLimit = adsCheckLimit;
    }

    public void setAdsNum(int adsNum) {
        this.adsNum = adsNum;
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

    public void setMasterCommission(int masterCommission) {
        this.masterCommission = masterCommission;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setPromotedCommission(int promotedCommission) {
        this.promotedCommission = promotedCommission;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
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
