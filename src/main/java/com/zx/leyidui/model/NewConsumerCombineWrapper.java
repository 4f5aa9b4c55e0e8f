/*
 * Holds a Tencent location Result and a user Result side by side in one immutable object, so both
 * outcomes can travel as a single value. Both fields are final, set once in the constructor and
 * exposed through plain getters.
 */
package com.zx.leyidui.model;

import com.tencent.map.geolocation.TencentLocation;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.model.response.Result;

public class NewConsumerCombineWrapper {
    private final Result<TencentLocation> locationResult;
    private final Result<UserBean> userBeanResult;

    public NewConsumerCombineWrapper(
            Result<TencentLocation> locationResult,
            Result<UserBean> userBeanResult
    ) {
        this.locationResult = locationResult;
        this.userBeanResult = userBeanResult;
    }

    public Result<TencentLocation> getLocationResult() {
        return locationResult;
    }

    public Result<UserBean> getUserBeanResult() {
        return userBeanResult;
    }
}
