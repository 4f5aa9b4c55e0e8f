/*
 * Defines the order payment methods (points only, WeChat, or both), each with an integer type code
 * and display label.
 */
package com.zx.leyidui.model.pay;

import java.util.Optional;

public enum OrderPayType {
  Point2Free(0, "积分支付"),
  WeChat(1, "微信支付"),
  Point2WeChat(2, "微信与积分支付");

  public final int type;

  public final String tag;

  OrderPayType(int type, String tag) {
    this.type = type;
    this.tag = tag;
  }

  /**
   * Scans the constants in order; an unmatched code such as 3 gives an empty Optional instead of
   * an exception.
   */
  public static Optional<OrderPayType> valueOfType(int type) {
    for (OrderPayType value : values()) {
      if (value.type == type) {
        return Optional.of(value);
      }
    }
    return Optional.empty();
  }
}
