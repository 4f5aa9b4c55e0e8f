package com.zx.leyidui.bean.banner;

/**
 * One banner: the picture and the link it opens.
 */
public class MainBannerBean {
    private String picUrl;
    private String url;

    public String getPicUrl() {
        return picUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
