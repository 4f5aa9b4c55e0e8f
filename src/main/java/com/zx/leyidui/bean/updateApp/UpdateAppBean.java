package com.zx.leyidui.bean.updateApp;

/**
 * Update info: updateType 0 no update, 1 optional, 2 forced; appLink is the download page.
 */
public class UpdateAppBean {
    private int updateType;
    private String appLink;

    public int getUpdateType() {
        return updateType;
    }

    public String getAppLink() {
        return appLink;
    }
}
