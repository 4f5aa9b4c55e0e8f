/*
 * Describes a page of write-off records as a four-level tree. The outer object holds a list of
 * ListVO entries and a total. Each ListVO may carry a single ItemVO, and each ItemVO carries a
 * list of PropertiesVO name/value pairs. All the classes are static nested, so each can be built
 * on its own and attached through its parent's setter. The code stores references as given and
 * computes nothing, so a reader walks getList(), then getItem(), then getProperties(), and must
 * check for null at each step because object fields start null.
 */
package com.zx.leyidui.bean.storerevenue;

import java.util.List;

public class StoreWriteOffRecord {

    /**
     * Shared by reference with whatever list was passed to setList, and null until set.
     */
    private List<ListVO> list;
    /**
     * Not derived from list, so it can be larger than list.size(): for instance, 35 records with a
     * page of 10.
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
     * Distinct from ProductList.ListVO despite the same simple name, so referring to both in one
     * file needs a qualified name.
     */
    public static class ListVO {

        /**
         * Held as a String while userId is an int, so comparing the two needs a conversion.
         */
        private String brokerageUserId;
        private int checkCount;
        /**
         * The field is a Long but the setter takes a primitive long. It is null until
         * setCreateTime runs, and after that it cannot be reset to null through that setter.
         */
        private Long createTime;
        private int deliveryType;
        /**
         * A single ItemVO rather than a list, so each record holds at most one item. It is null
         * until setItem is called.
         */
        private ItemVO item;
        private String no;
        /**
         * A String here, while ItemVO.orderId is an int, so matching a record to its item's order
         * id needs a conversion.
         */
        private String orderId;
        /**
         * pageNo and pageSize are repeated on each record as plain ints with no range check.
         */
        private int pageNo;
        private int pageSize;
        private int payPrice;
        /**
         * pickUpStoreId is a single int, while pickUpStoreIds is a separate list of strings that
         * is stored by reference and null until set. No consistency is kept between the two.
         */
        private int pickUpStoreId;
        private List<String> pickUpStoreIds;
        private String pickUpStoreName;
        /**
         * Kept as a plain String with no format check.
         */
        private String pickUpVerifyCode;
        private int productCount;
        private String productName;
        private String productVersion;
        /**
         * remainCount, checkCount and productCount are independent ints, and nothing here computes
         * remainCount from the other two.
         */
        private int remainCount;
        private String spuName;
        /**
         * status, terminal and deliveryType are bare ints whose codes are not defined in this
         * class.
         */
        private int status;
        private int terminal;
        /**
         * totalPrice and payPrice are set separately, and no relation between them is enforced.
         */
        private int totalPrice;
        private int userId;

        public String getBrokerageUserId() {
            return brokerageUserId;
        }

        public int getCheckCount() {
            return checkCount;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public ItemVO getItem() {
            return item;
        }

        public String getNo() {
            return no;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPayPrice() {
            return payPrice;
        }

        public int getPickUpStoreId() {
            return pickUpStoreId;
        }

        public List<String> getPickUpStoreIds() {
            return pickUpStoreIds;
        }

        public String getPickUpStoreName() {
            return pickUpStoreName;
        }

        public String getPickUpVerifyCode() {
            return pickUpVerifyCode;
        }

        public int getProductCount() {
            return productCount;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductVersion() {
            return productVersion;
        }

        public int getRemainCount() {
            return remainCount;
        }

        public String getSpuName() {
            return spuName;
        }

        public int getStatus() {
            return status;
        }

        public int getTerminal() {
            return terminal;
        }

        public int getTotalPrice() {
            return totalPrice;
        }

        public int getUserId() {
            return userId;
        }

        public void setBrokerageUserId(String brokerageUserId) {
            this.brokerageUserId = brokerageUserId;
        }

        public void setCheckCount(int checkCount) {
            this.checkCount = checkCount;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDeliveryType(int deliveryType) {
            this.deliveryType = deliveryType;
        }

        public void setItem(ItemVO item) {
            this.item = item;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPayPrice(int payPrice) {
            this.payPrice = payPrice;
        }

        public void setPickUpStoreId(int pickUpStoreId) {
            this.pickUpStoreId = pickUpStoreId;
        }

        public void setPickUpStoreIds(List<String> pickUpStoreIds) {
            this.pickUpStoreIds = pickUpStoreIds;
        }

        public void setPickUpStoreName(String pickUpStoreName) {
            this.pickUpStoreName = pickUpStoreName;
        }

        public void setPickUpVerifyCode(String pickUpVerifyCode) {
            this.pickUpVerifyCode = pickUpVerifyCode;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductVersion(String productVersion) {
            this.productVersion = productVersion;
        }

        public void setRemainCount(int remainCount) {
            this.remainCount = remainCount;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTerminal(int terminal) {
            this.terminal = terminal;
        }

        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Static nested item of a record. Its own orderId, payPrice and spuName are kept apart
         * from the matching fields on ListVO and are not kept in step with them.
         */
        public static class ItemVO {

            /**
             * afterSaleId is a String that stays null until set, while afterSaleStatus is an int
             * that reads 0 when unset.
             */
            private String afterSaleId;
            private int afterSaleStatus;
            /**
             * A boolean read through isCommentStatus; it returns false both when unset and when
             * set to false.
             */
            private boolean commentStatus;
            private int count;
            private int id;
            private int orderId;
            private int payPrice;
            private String picUrl;
            private int price;
            /**
             * A list of property name/value pairs stored by reference. It is null until
             * setProperties runs, and an empty list stays empty.
             */
            private List<PropertiesVO> properties;
            /**
             * skuId and spuId are plain ints that default to 0, with no check linking them.
             */
            private int skuId;
            private int spuId;
            private String spuName;

            public String getAfterSaleId() {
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

            public int getSpuId() {
                return spuId;
            }

            public String getSpuName() {
                return spuName;
            }

            public boolean isCommentStatus() {
                return commentStatus;
            }

            public void setAfterSaleId(String afterSaleId) {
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

            public void setSpuId(int spuId) {
                this.spuId = spuId;
            }

            public void setSpuName(String spuName) {
                this.spuName = spuName;
            }

            /**
             * Innermost record pairing a property with one chosen value. Ids and names are stored
             * separately, so nothing keeps propertyName in step with propertyId or valueName with
             * valueId.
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
        }
    }
}
