/*
 * Lists the events that drive the payment state machine, each with a display label;
 * PayStateMachine maps state and event pairs to target states.
 */
package com.zx.leyidui.model.pay.payMachine;

import com.zx.leyidui.model.state.BaseEvent;

public enum PayEvent implements BaseEvent {

  CreateNativeOrderSuccess("创建服务器订单成功"),
  CreateNativeOrderFailure("创建服务器订单失败"),
  CreateOrderSuccess("创建订单成功"),
  CreateOrderFailure("创建订单失败"),
  Cancel("取消订单"),
  Paying("支付"),
  ProcessSuccess("支付完成"),
  ProcessCancel("支付取消"),
  ProcessError("支付错误"),
  CallbackTimeout("回调超时"),
  Callback("已回调");
  public final String event;

  PayEvent(String event) {
    this.event = event;
  }

}
