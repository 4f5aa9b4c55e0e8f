/*
 * Pairs a picked image's local path with its upload result, which RefundRequestImageAdapter checks
 * as Success or Error.
 */
package com.zx.leyidui.adapter.order;

import com.zx.leyidui.model.response.Result;

public class UploadImageWrapper {
    public String nativeImageUrl;
    /**
     * Null until an upload result is set. Success holds the server URL as its data.
     */
    public Result<String> serverImageUrl;

    public String getNativeImageUrl() {
        return nativeImageUrl;
    }

    public Result<String> getServerImageUrl() {
        return serverImageUrl;
    }

    public void setNativeImageUrl(String nativeImageUrl) {
        this.nativeImageUrl = nativeImageUrl;
    }

    public void setServerImageUrl(Result<String> serverImageUrl) {
        this.serverImageUrl = serverImageUrl;
    }
}
