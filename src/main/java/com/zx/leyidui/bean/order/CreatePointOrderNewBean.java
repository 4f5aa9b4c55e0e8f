/*
 * Builds the request for creating a points order. It has the same order-level fields as
 * CreatePointOrderBean, plus promotedUser, sourceType and payType, and its item lines also carry a
 * skuCode. Values can be set directly through setters or chained through the nested builder. The
 * builder writes into a single bean instance and returns that same instance from build(). Nothing
 * here validates or combines the values.
 */
package com.zx.leyidui.bean.order;

import java.util.List;

public class CreatePointOrderNewBean {

    private int addressId;
    private int deliveryType;
    private int orderType;
    private int pickUpStoreId;
    private int pointActivityId;
    private int promotedUser;
    private boolean pointStatus;
    private String receiverMobile;
    private String receiverName;
    private int spuSource;
    /**
     * items stores the caller's list by reference, so later changes to that list show up in this
     * bean; it is null unless set.
     */
    private List<ItemsVO> items;
    /**
     * sourceType and payType are Integer, so null can mean "not given", whereas int fields such as
     * addressId or promotedUser fall back to 0 and cannot express absence.
     */
    private Integer sourceType;
    private Integer payType;
    private String remark;

    public int getAddressId() {
        return addressId;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public List<ItemsVO> getItems() {
        return items;
    }

    public int getOrderType() {
        return orderType;
    }

    public Integer getPayType() {
        return payType;
    }

    public int getPickUpStoreId() {
        return pickUpStoreId;
    }

    public int getPointActivityId() {
        return pointActivityId;
    }

    public int getPromotedUser() {
        return promotedUser;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public int getSpuSource() {
        return spuSource;
    }

    public boolean isPointStatus() {
        return pointStatus;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setItems(List<ItemsVO> items) {
        this.items = items;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setPickUpStoreId(int pickUpStoreId) {
        this.pickUpStoreId = pickUpStoreId;
    }

    public void setPointActivityId(int pointActivityId) {
        this.pointActivityId = pointActivityId;
    }

    public void setPointStatus(boolean pointStatus) {
        this.pointStatus = pointStatus;
    }

    public void setPromotedUser(int promotedUser) {
        this.promotedUser = promotedUser;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public void setSpuSource(int spuSource) {
        this.spuSource = spuSource;
    }

    /**
     * Each with-method calls the matching setter on the wrapped bean and returns the builder so
     * calls can chain. For example,
     * aCreatePointOrderNewBean().withAddressId(3).withPayType(1).build() yields a bean with
     * addressId 3, payType 1 and every other field at its default of 0, false or null.
     */
    public static final class CreatePointOrderNewBeanBuilder {
        /**
         * This bean is created once per builder and never replaced, so every build() call on the
         * same builder returns this one object.
         */
        private CreatePointOrderNewBean createPointOrderNewBean;

        public CreatePointOrderNewBeanBuilder() {
            createPointOrderNewBean = new CreatePointOrderNewBean();
        }

        /**
         * Adopts an existing bean instead of creating a new one, so the with-methods modify that
         * bean in place rather than a copy.
         */
        public CreatePointOrderNewBeanBuilder(CreatePointOrderNewBean createPointOrderNewBean) {
            this.createPointOrderNewBean = createPointOrderNewBean;
        }

        /**
         * Static shortcut equivalent to calling the no-argument constructor.
         */
        public static CreatePointOrderNewBeanBuilder aCreatePointOrderNewBean() {
            return new CreatePointOrderNewBeanBuilder();
        }

        /**
         * build() copies nothing, so with-calls made after build() still change the bean that was
         * already returned.
         */
        public CreatePointOrderNewBean build() {
            return createPointOrderNewBean;
        }

        public CreatePointOrderNewBeanBuilder withAddressId(int addressId) {
            createPointOrderNewBean.setAddressId(addressId);
            return this;
        }

        public CreatePointOrderNewBeanBuilder withDeliveryType(int deliveryType) {
            createPointOrderNewBean.setDeliveryType(deliveryType);
            return this;
        }

        public CreatePointOrderNewBeanBuilder withItems(List<ItemsVO> items) {
            createPointOrderNewBean.setItems(items);
            return this;
        }

        public CreatePointOrderNewBeanBuilder withOrderType(int orderType) {
            createPointOrderNewBean.setOrderType(orderType);
            return this;
        }

        public CreatePointOrderNewBeanBuilder withPayType(Integer payType) {
            createPointOrderNewBean.setPayType(payType);
            return this;
        }

        public CreatePointOrderNewBeanBuilder withPickUpStoreId(int pickUpStoreId) {
            createPointOrderNewBean.setPickUpStoreId(pickUpStoreId);
            return this;
        }

        public CreatePointOrderNewBeanBuilder withPointActivityId(int pointActivityId) {
            createPointOrderNewBean.setPointActivityId(pointActivityId);
            return this;
        }

        public CreatePointOrderNewBeanBuilder withPointStatus(boolean pointStatus) {
            createPointOrderNewBean.setPointStatus(pointStatus);
            return this;
        }

        public CreatePointOrderNewBeanBuilder withReceiverMobile(String receiverMobile) {
            createPointOrderNewBean.setReceiverMobile(receiverMobile);
            return this;
        }

        public CreatePointOrderNewBeanBuilder withReceiverName(String receiverName) {
            createPointOrderNewBean.setReceiverName(receiverName);
            return this;
        }

        public CreatePointOrderNewBeanBuilder withRemark(String remark) {
            createPointOrderNewBean.setRemark(remark);
            return this;
        }

        public CreatePointOrderNewBeanBuilder withSourceType(Integer sourceType) {
            createPointOrderNewBean.setSourceType(sourceType);
            return this;
        }

        /**
         * The builder has no method for promotedUser; to set it, call setPromotedUser on the bean
         * returned by build().
         */
        public CreatePointOrderNewBeanBuilder withSpuSource(int spuSource) {
            createPointOrderNewBean.setSpuSource(spuSource);
            return this;
        }
    }

    /**
     * An item line for this bean: skuId and count are ints that default to 0, and skuCode is a
     * String that stays null unless set.
     */
    public static class ItemsVO {

        private int count;
        private int skuId;
        private String skuCode;

        public int getCount() {
            return count;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }
    }
}
