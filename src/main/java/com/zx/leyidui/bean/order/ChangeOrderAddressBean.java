/*
 * Pairs an order id with replacement receiver details (area id, street address, mobile and name)
 * as mutable fields that are set and read one at a time, with no validation.
 */
package com.zx.leyidui.bean.order;

public class ChangeOrderAddressBean {

    private int id;
    private int receiverAreaId;
    private String receiverDetailAddress;
    private String receiverMobile;
    private String receiverName;

    /**
     * id and receiverAreaId are primitive ints, so an unset one reads as 0, while the three String
     * fields read as null until they are set.
     */
    public int getId() {
        return id;
    }

    public int getReceiverAreaId() {
        return receiverAreaId;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setReceiverAreaId(int receiverAreaId) {
        this.receiverAreaId = receiverAreaId;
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
}
