/*
 * Holds the two ids returned for a created points order.
 */
package com.zx.leyidui.bean.order;

public class CreatePointOrderResp {

    private int id;
    private Integer payOrderId;

    public int getId() {
        return id;
    }

    public Integer getPayOrderId() {
        return payOrderId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPayOrderId(Integer payOrderId) {
        this.payOrderId = payOrderId;
    }

    /**
     * Both fields are printed inside braces; for example, id 5 with no pay order gives
     * "CreatePointOrderResp{id=5, payOrderId=null}".
     */
    @Override
    public String toString() {
        return "CreatePointOrderResp{" +
                "id=" + id +
                ", payOrderId=" + payOrderId +
                '}';
    }
}
