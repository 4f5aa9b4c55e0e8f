/*
 * Bundles four separately loaded Result values (the in-progress order list entry, its order
 * detail, its invite record and the guaranteed-task info) into one immutable object, so they can
 * be passed on as a single value. Every field is final and set once in the constructor, and the
 * getters return those values unchanged.
 */
package com.zx.leyidui.model;

import com.zx.leyidui.bean.order.OrderDetailBean;
import com.zx.leyidui.bean.order.OrderInviteRecord;
import com.zx.leyidui.bean.order.OrderListBean;
import com.zx.leyidui.bean.product.GuaranteedTaskInfoBean;
import com.zx.leyidui.model.response.Result;

public class InProgressOrderInviteBean {
    private final Result<OrderListBean.ListVO> inProgressOrder;
    private final Result<OrderInviteRecord> inProgressInviteRecord;
    private final Result<GuaranteedTaskInfoBean> guaranteedTaskInfoBean;
    private final Result<OrderDetailBean> orderDetailBeanResult;

    /**
     * The parameter order (order, detail, invite record, task info) differs from the field
     * declaration order, so callers must follow this signature rather than the field list.
     */
    public InProgressOrderInviteBean(
            Result<OrderListBean.ListVO> inProgressOrder,
            Result<OrderDetailBean> orderDetailBeanResult,
            Result<OrderInviteRecord> inProgressInviteRecord,
            Result<GuaranteedTaskInfoBean> guaranteedTaskInfoBean
    ) {
        this.inProgressOrder = inProgressOrder;
        this.inProgressInviteRecord = inProgressInviteRecord;
        this.guaranteedTaskInfoBean = guaranteedTaskInfoBean;
        this.orderDetailBeanResult = orderDetailBeanResult;
    }

    public Result<GuaranteedTaskInfoBean> getGuaranteedTaskInfoBean() {
        return guaranteedTaskInfoBean;
    }

    public Result<OrderInviteRecord> getInProgressInviteRecord() {
        return inProgressInviteRecord;
    }

    public Result<OrderListBean.ListVO> getInProgressOrder() {
        return inProgressOrder;
    }

    public Result<OrderDetailBean> getOrderDetailBeanResult() {
        return orderDetailBeanResult;
    }
}
