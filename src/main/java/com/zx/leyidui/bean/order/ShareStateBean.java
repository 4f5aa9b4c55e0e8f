/*
 * Holds two ints, an id and a share type, which are set and read through plain accessors with no
 * checks.
 */
package com.zx.leyidui.bean.order;

public class ShareStateBean {
    private int id;
    private int shareType;

    public int getId() {
        return id;
    }

    public int getShareType() {
        return shareType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }
}
