/*
 * Holds one page of product entries alongside a separate total count, with each entry a flat
 * record of product attributes. Nothing here computes or validates: callers fill fields through
 * the setters and read them back through the getters, and the class keeps no link between the list
 * and the count.
 */
package com.zx.leyidui.bean.product;

import java.util.List;

public class ProductList {

    /**
     * The list passed to setList is stored as is, so the caller and this object share it. It stays
     * null until set.
     */
    private List<ListVO> list;
    /**
     * Kept apart from list, so nothing ties it to list.size(): a total of 57 with a list of 10
     * entries is accepted as given. It reads 0 until set.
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
     * Static nested, so it can be created without a ProductList instance. Its simple name clashes
     * with StoreWriteOffRecord.ListVO, so code that uses both must qualify one of them.
     */
    public static class ListVO {

        private int id;
        private String name;
        private int categoryId;
        private String picUrl;
        /**
         * Prices, stock and counts are plain ints that start at 0, so an unset value cannot be
         * told apart from a real zero.
         */
        private int marketPrice;
        private int price;
        private int stock;

        private int salesCount;
        /**
         * Read through isSpecType rather than getSpecType, following JavaBeans naming for boolean
         * properties.
         */
        private boolean specType;
        /**
         * Like deliveryTypes, this list is stored by reference and is null until set, so readers
         * should check it before iterating.
         */
        private List<String> sliderPicUrls;
        private int count;
        private int point;
        private String introduction;
        private List<Integer> deliveryTypes;

        public int getCategoryId() {
            return categoryId;
        }

        public int getCount() {
            return count;
        }

        public List<Integer> getDeliveryTypes() {
            return deliveryTypes;
        }

        public int getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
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

        public int getPoint() {
            return point;
        }

        public int getPrice() {
            return price;
        }

        public int getSalesCount() {
            return salesCount;
        }
        public List<String> getSliderPicUrls() {
            return sliderPicUrls;
        }

        public int getStock() {
            return stock;
        }

        public boolean isSpecType() {
            return specType;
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

}
