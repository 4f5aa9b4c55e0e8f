/*
 * Immutable bundle that carries an invite record, a user lookup still wrapped in its Result, and
 * an order detail as one value; the constructor stores each argument as given without null checks,
 * and the getters hand back the same references.
 */
package com.zx.leyidui.model.beancobine;

import com.zx.leyidui.bean.order.OrderDetailBean;
import com.zx.leyidui.bean.order.OrderInviteRecord;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.model.response.Result;

public class OIRUConbine {
    private final OrderInviteRecord orderInviteRecord;
    private final Result<UserBean> userBean;
    private final OrderDetailBean orderDetailBean;
    public OIRUConbine(OrderInviteRecord orderInviteRecord,
                       Result<UserBean> userBean, OrderDetailBean bean ) {
        this.orderInviteRecord = orderInviteRecord;
        this.userBean = userBean;
        this.orderDetailBean = bean;
    }

    public OrderDetailBean getOrderDetailBean() {
        return orderDetailBean;
    }

    public OrderInviteRecord getOrderInviteRecord() {
        return orderInviteRecord;
    }

    public Result<UserBean> getUserBean() {
        return userBean;
    }
}
