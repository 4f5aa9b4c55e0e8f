/*
 * Holds one SKU record as plain data: each field has a getter that returns it unchanged and a
 * setter that stores its argument. The exception is the spec map, which has no setter and is built
 * from the raw specInfo text by SpecParser the first time getSpecMap finds it null. Most numeric
 * fields are ints and the sizes and rates are doubles, and this class converts none of them. The
 * only order that matters is that specInfo should be set before getSpecMap is first called.
 */
package com.zx.leyidui.bean.cloud;

import com.zx.leyidui.model.specs.SpecParser;

import java.util.List;
import java.util.Map;

public class SkuListDto {
    private String billingName;
    private String billingSpecName;
    private int    boxCouponPrice;
    private int    boxPrice;
    private String code;
    private long   createTime;
    private int    currVipPrice;
    /**
     * Image lists are stored and returned as the same reference, not copied, so a caller that
     * edits the returned list changes this object; both stay null until set.
     */
    private List<String> detailImgs;
    private String forbidBuyArea;
    private int freight;
    private int freightPrice;
    private int goodsId;
    private List<String> imgs;
    private int isFreeDelivery;
    private int isMain;
    private String itemMainImg;
    private String jumpLink;
    private String marketIcon;
    private int marketPrice;
    private int minBuyNum;
    private String name;
    private String remoteAreaFreight;
    /**
     * retailPrice is the only boxed numeric field, so it alone can be null when never set; every
     * other number reads as 0 (or 0.0) until its setter runs, which makes an unset value look the
     * same as a real zero.
     */
    private Integer retailPrice;
    private String specInfo;
    /**
     * Never assigned by any setter; only getSpecMap fills it, from specInfo.
     */
    private Map<String,String> specMap;
    private int status;
    private int stepNum;
    private int stockNum;
    private String taxCode;
    private String unit;
    private String video;
    private double volume;
    private double weight;
    private double zpTaxRate;

    public String getBillingName() {
        return billingName;
    }

    public String getBillingSpecName() {
        return billingSpecName;
    }

    public int getBoxCouponPrice() {
        return boxCouponPrice;
    }

    public int getBoxPrice() {
        return boxPrice;
    }

    public String getCode() {
        return code;
    }

    /**
     * createTime is a long while most other numbers are int, so it can hold values beyond
     * 2147483647 without overflow.
     */
    public long getCreateTime() {
        return createTime;
    }

    public int getCurrVipPrice() {
        return currVipPrice;
    }

    public List<String> getDetailImgs() {
        return detailImgs;
    }

    public String getForbidBuyArea() {
        return forbidBuyArea;
    }

    public int getFreight() {
        return freight;
    }

    public int getFreightPrice() {
        return freightPrice;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public int getIsFreeDelivery() {
        return isFreeDelivery;
    }

    /**
     * Returned as the raw int, not a boolean, so callers compare it against numbers themselves.
     */
    public int getIsMain() {
        return isMain;
    }

    public String getItemMainImg() {
        return itemMainImg;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public String getMarketIcon() {
        return marketIcon;
    }

    public int getMarketPrice() {
        return marketPrice;
    }

    public int getMinBuyNum() {
        return minBuyNum;
    }

    public String getName() {
        return name;
    }

    public String getRemoteAreaFreight() {
        return remoteAreaFreight;
    }

    /**
     * Returns the boxed value as is; assigning it to an int when it was never set throws
     * NullPointerException on unboxing.
     */
    public Integer getRetailPrice() {
        return retailPrice;
    }

    public String getSpecInfo() {
        return specInfo;
    }

    // Parsed from specInfo on first access and cached
    public Map<String, String> getSpecMap() {
        // A null here covers both the never-parsed case and a parse that returned null, so in the
        // latter case parsing runs again on every call.
        if(specMap==null){
            specMap= SpecParser.parseSpecInfo(specInfo);
        }
        // The same map instance is handed to every caller after the first build, so changes one
        // caller makes to it are seen by the next.
        return specMap;
    }

    public int getStatus() {
        return status;
    }

    public int getStepNum() {
        return stepNum;
    }

    public int getStockNum() {
        return stockNum;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public String getUnit() {
        return unit;
    }

    public String getVideo() {
        return video;
    }

    public double getVolume() {
        return volume;
    }

    public double getWeight() {
        return weight;
    }

    public double getZpTaxRate() {
        return zpTaxRate;
    }

    public void setBillingName(String billingName) {
        this.billingName = billingName;
    }

    public void setBillingSpecName(String billingSpecName) {
        this.billingSpecName = billingSpecName;
    }

    public void setBoxCouponPrice(int boxCouponPrice) {
        this.boxCouponPrice = boxCouponPrice;
    }

    public void setBoxPrice(int boxPrice) {
        this.boxPrice = boxPrice;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrVipPrice(int currVipPrice) {
        this.currVipPrice = currVipPrice;
    }

    public void setDetailImgs(List<String> detailImgs) {
        this.detailImgs = detailImgs;
    }

    public void setForbidBuyArea(String forbidBuyArea) {
        this.forbidBuyArea = forbidBuyArea;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public void setFreightPrice(int freightPrice) {
        this.freightPrice = freightPrice;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setIsFreeDelivery(int isFreeDelivery) {
        this.isFreeDelivery = isFreeDelivery;
    }

    public void setIsMain(int isMain) {
        this.isMain = isMain;
    }

    public void setItemMainImg(String itemMainImg) {
        this.itemMainImg = itemMainImg;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public void setMarketIcon(String marketIcon) {
        this.marketIcon = marketIcon;
    }

    public void setMarketPrice(int marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMinBuyNum(int minBuyNum) {
        this.minBuyNum = minBuyNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemoteAreaFreight(String remoteAreaFreight) {
        this.remoteAreaFreight = remoteAreaFreight;
    }

    public void setRetailPrice(Integer retailPrice) {
        this.retailPrice = retailPrice;
    }

    /**
     * Changing specInfo after getSpecMap has built a non-null map does not rebuild it: set text A,
     * call getSpecMap, set text B, and the map parsed from A keeps being returned.
     */
    public void setSpecInfo(String specInfo) {
        this.specInfo = specInfo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setZpTaxRate(double zpTaxRate) {
        this.zpTaxRate = zpTaxRate;
    }
}
