/*
 * Holds the result of an identity check as plain mutable fields. Each field is read and written
 * only through its own getter and setter, with no validation and no derived values.
 */
package com.zx.leyidui.bean.idcheck;

public class IDCheckInfo {

    private String address;
    private String birthday;
    private String desc;
    private String orderNo;
    /**
     * result is a primitive int, so an instance whose setResult was never called reports 0 rather
     * than an absent value, while the String fields stay null until set.
     */
    private int result;
    private String sex;

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getDesc() {
        return desc;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getResult() {
        return result;
    }

    public String getSex() {
        return sex;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
