/*
 * Holds the data of one order in mutable fields that are reached only through getters and setters,
 * with nested types for its line items, each item's properties, and a pick-up store that has just
 * an id and a name. The only method with logic, createReceiverAddress, copies the receiver fields
 * into an AddressBean so that the receiver can be passed to address code as one value. Nothing is
 * computed or checked here: prices, counts and status codes are kept exactly as set, and the code
 * never ties one field to another. The nested types are static, so each can be created and filled
 * without an OrderDetailBean.
 */
package com.zx.leyidui.bean.order;

import com.zx.leyidui.data.local.bean.AddressBean;

import java.util.List;

/**
 * There is no explicit constructor, so every field starts at its Java default (0 for ints, false
 * for booleans, null for references) until a setter runs.
 */
public class OrderDetailBean {
    private int adjustPrice;
    private String avatar;
    /**
     * The Long time fields (cancelTime, deliveryTime, finishTime, payExpireTime, payTime,
     * receiveTime) are boxed, so they can be null when no value was set. Unboxing a null one into
     * a long throws NullPointerException, so check for null before comparing or doing arithmetic.
     */
    private Long cancelTime;
    private int checkCount;
    private String combinationRecordId;
    private boolean commentStatus;
    private String couponId;
    private int couponPrice;
    /**
     * Unlike the Long times, createTime is a primitive and cannot be null: if it was never set it
     * reads 0, which callers cannot tell apart from a real zero.
     */
    private long createTime;
    private int deliveryPrice;
    private Long deliveryTime;
    private int deliveryType;
    private int discountPrice;
    private Long finishTime;
    private int id;
    /**
     * setItems stores the list it is given and getItems returns that same list. The bean, the
     * caller that set it and every reader therefore share one list, and changes made through any
     * of them show up in all. The field is null until it is set.
     */
    private List<ItemsVO> items;
    private String logisticsId;
    private String logisticsName;  //商家物流
    private String logisticsNo;  //物流单号
    private String nickname;  //用户名
    private String no;    //订单号
    private String payChannelCode;
    private String payChannelName;
    private Long payExpireTime;
    private String payNo;
    private String payOrderId;
    private int payPrice;                //实付款
    private boolean payStatus;
    private Long payTime;  //支付时间
    private int payType;
    private int pickUpStoreId;
    /**
     * Null until set. pickUpStoreId is a separate int, and the class does not keep it equal to
     * pickUpStoreVO's id.
     */
    private PickUpStoreVOVO pickUpStoreVO;
    private String pickUpVerifyCode;
    private int pointPrice;
    private int productCount;
    private Long receiveTime;
    /**
     * This is an int here, but OrderListBean.ListVO holds a field of the same name as a String, so
     * copying between the two needs a conversion.
     */
    private int receiverAreaId;
    private String receiverAreaName;
    private String receiverDetailAddress;
    private String receiverMobile;
    private String receiverName;
    private int refundPrice;
    private int refundStatus;
    private String remark;
    private int spuId;
    private int status;
    private int totalPoint;
    /**
     * The price and point fields are plain ints stored as given. The class neither sums them nor
     * checks that totalPrice, the discount and coupon amounts and payPrice agree; for example,
     * totalPrice 100 and payPrice 500 are accepted together.
     */
    private int totalPrice;
    private int type;
    private int usePoint;
    private int userId;
    private String userRemark;
    private int vipPrice;

    /**
     * Passes receiverName, receiverAreaId, receiverMobile, receiverDetailAddress and
     * receiverAreaName to AddressBean's builder, with default status fixed at false. The values
     * are read when the method is called, so later setter calls on this order do not change an
     * address already built. Unset fields go in as null, and the area id goes in as 0. No
     * logistics or pick-up store data is carried over.
     */
    public AddressBean createReceiverAddress(){
        return AddressBean.AddressBeanBuilder.anAddressBean().withName(receiverName).withAreaId(receiverAreaId)
                .withMobile(receiverMobile).withDetailAddress(receiverDetailAddress)
                .withAreaName(receiverAreaName).withDefaultStatus(false)
                .build();
    }

    public int getAdjustPrice() {
        return adjustPrice;
    }

    public String getAvatar() {
        return avatar;
    }

    public Long getCancelTime() {
        return cancelTime;
    }

    public int getCheckCount() {
        return checkCount;
    }

    public String getCombinationRecordId() {
        return combinationRecordId;
    }

    public String getCouponId() {
        return couponId;
    }

    public int getCouponPrice() {
        return couponPrice;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDeliveryPrice() {
        return deliveryPrice;
    }

    public Long getDeliveryTime() {
        return deliveryTime;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public Long getFinishTime() {
        return finishTime;
    }

    public int getId() {
        return id;
    }

    public List<ItemsVO> getItems() {
        return items;
    }

    public String getLogisticsId() {
        return logisticsId;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNo() {
        return no;
    }

    public String getPayChannelCode() {
        return payChannelCode;
    }

    public String getPayChannelName() {
        return payChannelName;
    }

    public Long getPayExpireTime() {
        return payExpireTime;
    }

    public String getPayNo() {
        return payNo;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public int getPayPrice() {
        return payPrice;
    }

    public Long getPayTime() {
        return payTime;
    }

    public int getPayType() {
        return payType;
    }

    public int getPickUpStoreId() {
        return pickUpStoreId;
    }

    /**
     * May return null when no store was set; callers reading its id or name must check first.
     */
    public PickUpStoreVOVO getPickUpStoreVO() {
        return pickUpStoreVO;
    }

    public String getPickUpVerifyCode() {
        return pickUpVerifyCode;
    }

    public int getPointPrice() {
        return pointPrice;
    }

    public int getProductCount() {
        return productCount;
    }

    public Long getReceiveTime() {
        return receiveTime;
    }

    public int getReceiverAreaId() {
        return receiverAreaId;
    }

    public String getReceiverAreaName() {
        return receiverAreaName;
    }

    public String getReceiverDetailAddress() {
        return receiverDetailAddress;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public int getRefundPrice() {
        return refundPrice;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getRemark() {
        return remark;
    }

    public int getSpuId() {
        return spuId;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalPoint() {
        return totalPoint;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public int getType() {
        return type;
    }

    public int getUsePoint() {
        return usePoint;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public int getVipPrice() {
        return vipPrice;
    }

    /**
     * The getter uses the boolean is-prefix, so the property reads as commentStatus, not
     * getCommentStatus.
     */
    public boolean isCommentStatus() {
        return commentStatus;
    }

    public boolean isPayStatus() {
        return payStatus;
    }

    public void setAdjustPrice(int adjustPrice) {
        this.adjustPrice = adjustPrice;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCancelTime(Long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCheckCount(int checkCount) {
        this.checkCount = checkCount;
    }

    public void setCombinationRecordId(String combinationRecordId) {
        this.combinationRecordId = combinationRecordId;
    }

    public void setCommentStatus(boolean commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponPrice(int couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryPrice(int deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public void setDeliveryTime(Long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setFinishTime(Long finishTime) {
        this.finishTime = finishTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * No copy is made: the caller's list becomes the bean's list, and passing null makes getItems
     * return null.
     */
    public void setItems(List<ItemsVO> items) {
        this.items = items;
    }

    public void setLogisticsId(String logisticsId) {
        this.logisticsId = logisticsId;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setPayChannelCode(String payChannelCode) {
        this.payChannelCode = payChannelCode;
    }

    public void setPayChannelName(String payChannelName) {
        this.payChannelName = payChannelName;
    }

    public void setPayExpireTime(Long payExpireTime) {
        this.payExpireTime = payExpireTime;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPayPrice(int payPrice) {
        this.payPrice = payPrice;
    }

    public void setPayStatus(boolean payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(Long payTime) {
        this.payTime = payTime;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPickUpStoreId(int pickUpStoreId) {
        this.pickUpStoreId = pickUpStoreId;
    }

    public void setPickUpStoreVO(PickUpStoreVOVO pickUpStoreVO) {
        this.pickUpStoreVO = pickUpStoreVO;
    }

    public void setPickUpVerifyCode(String pickUpVerifyCode) {
        this.pickUpVerifyCode = pickUpVerifyCode;
    }

    public void setPointPrice(int pointPrice) {
        this.pointPrice = pointPrice;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setReceiveTime(Long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setReceiverAreaId(int receiverAreaId) {
        this.receiverAreaId = receiverAreaId;
    }

    public void setReceiverAreaName(String receiverAreaName) {
        this.receiverAreaName = receiverAreaName;
    }

    public void setReceiverDetailAddress(String receiverDetailAddress) {
        this.receiverDetailAddress = receiverDetailAddress;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setRefundPrice(int refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSpuId(int spuId) {
        this.spuId = spuId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalPoint(int totalPoint) {
        this.totalPoint = totalPoint;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUsePoint(int usePoint) {
        this.usePoint = usePoint;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    public void setVipPrice(int vipPrice) {
        this.vipPrice = vipPrice;
    }

    /**
     * Holds only an id and a name, with no reference back to the order it came from.
     */
    public static class PickUpStoreVOVO {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One line item. price, payPrice and count are stored independently, and nothing here
     * multiplies or checks them against each other. afterSaleId is a String here, whereas
     * OrderListBean.ItemsVO types it as Integer.
     */
    public static class ItemsVO {

        private String afterSaleId;
        private int afterSaleStatus;
        private boolean commentStatus;
        private int count;
        private int id;
        private int orderId;
        private int payPrice;
        private String picUrl;
        private int price;
        /**
         * Null until set, and shared by reference just like the order's items list.
         */
        private List<PropertiesVO> properties;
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
         * Because it is nested inside ItemsVO, its full name is
         * OrderDetailBean.ItemsVO.PropertiesVO. That makes it a different type from
         * OrderListBean.PropertiesVO even though the fields match, so converting one to the other
         * needs a field-by-field copy.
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
