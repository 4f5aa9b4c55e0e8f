/*
 * Lists the payment states the state machine moves between, each with a display label; PayModel
 * starts from IDLE.
 */
package com.zx.leyidui.model.pay.payMachine;

import com.zx.leyidui.model.state.BaseStatus;

public enum PayState implements BaseStatus {

  IDLE("未创建"),
  CreateNativeOrderSuccess("创建服务器订单成功"),
  CreateNativeOrderFailure("创建服务器订单失败"),
  CreateOrderFailure("创建微信订单失败"),
  WaitingPay("待支付"),
  Canceled("已取消"),
  PayProcessing("支付中"),
  PayError("支付失败"),
  WaitingCallback("等待回调"),
  CallbackFailure("回调失败"),
  Complete("订单支付成功");
  public final String state;

  PayState(String state) {
    this.state = state;
  }

}
