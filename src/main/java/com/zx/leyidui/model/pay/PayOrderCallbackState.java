/*
 * Maps integer payment callback status codes to result states with display labels; the two lookups
 * differ only in how an unknown code is reported.
 */
package com.zx.leyidui.model.pay;

import java.util.Optional;

public enum PayOrderCallbackState {
  IDLE(-1, "支付结果不匹配"),
  Canceled(40, "支付取消"),
  Closed(30, "支付关闭"),
  Refunded(20, "已退款"),
  PaySuccess(10, "支付成功"),
  WaitingCallback(0, "等待回调");

  public final int code;

  public final String tag;

  PayOrderCallbackState(int code, String tag) {
    this.code = code;
    this.tag = tag;
  }

  /**
   * Unknown codes fall back to IDLE (code -1), so callers never get null; for example, 99 yields
   * IDLE.
   */
  public static PayOrderCallbackState valueOfCode(int status) {
    for (PayOrderCallbackState value : values()) {
      if (value.code == status) {
        return value;
      }
    }
    return IDLE;
  }

  /**
   * Same scan, but an unknown code gives an empty Optional, so callers can tell it apart from a
   * real -1.
   */
  public static Optional<PayOrderCallbackState> valueOfState(int status) {
    for (PayOrderCallbackState value : values()) {
      if (value.code == status) {
        return Optional.of(value);
      }
    }
    return Optional.empty();
  }

  public int getCode() {
    return code;
  }

  public String getTag() {
    return tag;
  }
}
