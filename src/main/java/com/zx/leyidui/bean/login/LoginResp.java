package com.zx.leyidui.bean.login;

/**
 * The login result; it is stored as JSON and its token is sent with every request.
 */
public class LoginResp {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
