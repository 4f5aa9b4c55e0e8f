/*
 * Mutable holder for one product entry in a city product list: ids, name, introduction text,
 * prices, point value, counts, stock, image URLs and delivery type codes. Every accessor reads or
 * writes its field directly, with no validation, conversion or link between fields. Primitive
 * fields read 0 or false until set, and the two lists read null until set.
 */
package com.zx.leyidui.bean.cityproduct;

import java.util.List;

public class CityProductListBean {

    private int categoryId;
    private int count;
    /**
     * These are integer codes kept exactly as given. The setter stores the caller's list reference
     * without copying it.
     */
    private List<Integer> deliveryTypes;
    private int id;
    private String introduction;
    /**
     * marketPrice, point and price are plain ints with no unit or scale applied here. Nothing here
     * compares price with marketPrice.
     */
    private int marketPrice;
    private String name;
    private String picUrl;
    private int point;
    private int price;
    private int salesCount;
    /**
     * The setter stores the caller's list reference. On a bean where this was never set, the
     * getter returns null rather than an empty list.
     */
    private List<String> sliderPicUrls;
    /**
     * This flag is read through isSpecType rather than a get method, and it is false unless set.
     */
    private boolean specType;
    /**
     * stock, count and salesCount are independent ints. None is updated when another changes.
     */
    private int stock;

    public int getCategoryId() {
        return this.categoryId;
    }

    public int getCount() {
        return this.count;
    }

    public List<Integer> getDeliveryTypes() {
        return this.deliveryTypes;
    }

    public int getId() {
        return this.id;
    }

    public String getIntroduction() {
        return this.introduction;
    }

    public int getMarketPrice() {
        return this.marketPrice;
    }

    public String getName() {
        return this.name;
    }

    public String getPicUrl() {
        return this.picUrl;
    }

    public int getPoint() {
        return this.point;
    }

    public int getPrice() {
        return this.price;
    }

    public int getSalesCount() {
        return this.salesCount;
    }

    public List<String> getSliderPicUrls() {
        return this.sliderPicUrls;
    }

    public int getStock() {
        return this.stock;
    }

    public boolean isSpecType() {
        return this.specType;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDeliveryTypes(List<Integer> deliveryTypes) {
        this.deliveryTypes = deliveryTypes;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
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

    public void setPoint(int point) {
        this.point = point;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    public void setSliderPicUrls(List<String> sliderPicUrls) {
        this.sliderPicUrls = sliderPicUrls;
    }

    public void setSpecType(boolean specType) {
        this.specType = specType;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
