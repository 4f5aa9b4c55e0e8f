/*
 * Carries one WeChat payment result: its error code, error text and transaction id, all publicly
 * mutable.
 */
package com.zx.leyidui.model.pay;

public class WxPayResultEvent {

  public int errCode;
  public String errStr;
  public String transactionId;

  public WxPayResultEvent(int errCode, String errStr, String transactionId) {
    this.errCode = errCode;
    this.errStr = errStr;
    this.transactionId = transactionId;
  }

}
