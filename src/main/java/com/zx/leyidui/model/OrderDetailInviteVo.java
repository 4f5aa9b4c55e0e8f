/*
 * Mutable holder pairing an in-progress order's detail with its invite record. The no-arg
 * constructor leaves both fields null until the setters run, so code reading a default-built
 * instance must expect null from either getter. The two-argument constructor fills both at once.
 */
package com.zx.leyidui.model;

import com.zx.leyidui.bean.order.OrderDetailBean;
import com.zx.leyidui.bean.order.OrderInviteRecord;

public class OrderDetailInviteVo {

    private OrderDetailBean inProgressOrderDetail;
    private OrderInviteRecord inProgressInviteRecord;

    public OrderDetailInviteVo() {

    }

    public OrderDetailInviteVo(OrderDetailBean inProgressOrderDetail, OrderInviteRecord inProgressInviteRecord) {
        this.inProgressOrderDetail = inProgressOrderDetail;
        this.inProgressInviteRecord = inProgressInviteRecord;
    }

    public OrderInviteRecord getInProgressInviteRecord() {
        return inProgressInviteRecord;
    }

    public OrderDetailBean getInProgressOrderDetail() {
        return inProgressOrderDetail;
    }

    public void setInProgressInviteRecord(OrderInviteRecord inProgressInviteRecord) {
        this.inProgressInviteRecord = inProgressInviteRecord;
    }

    public void setInProgressOrderDetail(OrderDetailBean inProgressOrderDetail) {
        this.inProgressOrderDetail = inProgressOrderDetail;
    }
}
