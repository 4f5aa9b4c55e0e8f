/*
 * Carries the parameters of a login request as mutable fields. Callers fill it with setters and
 * read it back with getters, and nothing here checks or combines the values.
 */
package com.zx.leyidui.bean.login;

public class LoginBody {

    /**
     * 头像
     */
    private String avatar;
    /**
     * 推广人ID
     */
    private int brokerageUserId;
    /**
     * 授权临时 code
     */
    private String code;
    /**
     * 签名
     */
    private String sign;
    /**
     * 授权 state
     */
    private String state;
    /**
     * 终端
     */
    private String terminal;
    /**
     * 登录类型
     */
    private int type;
    private String product_package;

    public String getAvatar() {
        return avatar;
    }

    /**
     * brokerageUserId is a primitive int, so a body whose setter was never called reports 0 rather
     * than a missing id; the String fields default to null instead.
     */
    public int getBrokerageUserId() {
        return brokerageUserId;
    }

    public String getCode() {
        return code;
    }

    public String getSign() {
        return sign;
    }

    public String getState() {
        return state;
    }

    public String getTerminal() {
        return terminal;
    }

    /**
     * type is a plain int with no range check, so any number, including a negative one, is stored
     * and returned unchanged.
     */
    public int getType() {
        return type;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBrokerageUserId(int brokerageUserId) {
        this.brokerageUserId = brokerageUserId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setType(int type) {
        this.type = type;
    }
}
