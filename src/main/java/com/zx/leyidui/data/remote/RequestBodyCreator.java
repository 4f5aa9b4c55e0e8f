package com.zx.leyidui.data.remote;

import com.zx.leyidui.util.JSONUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Title: RequestBodyCreator
 * @ProjectName leyidui
 * @Description： 将数据转换成 RequestBody，用于 POST 请求的 body 内容
 */
public class RequestBodyCreator {
    private static final MediaType FORMATTER_JSON = MediaType.get("application/json; charset=utf-8");

    private RequestBodyCreator() {
        
    }

    /**
     * 将对象转为 json 格式的 RequestBody
     *
     * @return json 格式的 RequestBody 对象，对象为 null 时返回 null
     */
    public static RequestBody createJson(Object o) {
        // Null in gives null out. Retrofit rejects a null @Body, so callers must pass an object.
        if (o == null) {
            return null;
        }

        return RequestBody.create(
                JSONUtil.toJson(o),
                FORMATTER_JSON
        );
    }

}
