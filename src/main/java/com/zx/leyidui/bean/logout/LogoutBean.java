/*
 * Stores a user's profile values as mutable fields, each with its own getter and setter; nothing
 * is computed or validated between them.
 */
package com.zx.leyidui.bean.logout;

public class LogoutBean {

    private String avatar;
    private Object brokerageEnabled;
    private Integer experience;
    private Integer id;
    private Object level;
    private String mobile;
    private String nickname;
    private Integer point;
    private Integer sex;

    public String getAvatar() {
        return avatar;
    }

    /**
     * brokerageEnabled and level are typed as Object, so they accept a value of any type, and a
     * caller must check or cast the runtime type before using one.
     */
    public Object getBrokerageEnabled() {
        return brokerageEnabled;
    }

    /**
     * The numeric fields use Integer rather than int, so null means the value was never set, which
     * is distinct from 0; unboxing one of them into an int while it is null throws a
     * NullPointerException.
     */
    public Integer getExperience() {
        return experience;
    }

    public Integer getId() {
        return id;
    }

    public Object getLevel() {
        return level;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getPoint() {
        return point;
    }

    public Integer getSex() {
        return sex;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBrokerageEnabled(Object brokerageEnabled) {
        this.brokerageEnabled = brokerageEnabled;
    }

    public void setExperience(Integer experience) {
        this.experience = experience;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLevel(Object level) {
        this.level = level;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }
}
