/*
 * Pairs a link string with a boxed user id; both stay null until set, and neither is checked.
 */
package com.zx.leyidui.bean.risk;

public class Risk {
    private String link;
    private Integer userId;

    public String getLink() {
        return link;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
