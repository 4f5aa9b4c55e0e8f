/*
 * Maps integer refund-way codes to the refund-only or return-and-refund options, with display
 * labels.
 */
package com.zx.leyidui.model.product;

public enum RefundWay {
  IDLE(-1, "IDLE"),
  refundsOnly(10, "仅退款"),
  returnsAndRefunds(20, "退货退款");

  public final int way;

  public final String tag;

  RefundWay(int way, String tag) {
    this.way = way;
    this.tag = tag;
  }

  /**
   * Unknown codes, such as 0, fall back to IDLE (-1) instead of null.
   */
  public static RefundWay valueOfWay(int way) {
    for (RefundWay value : values()) {
      if (value.way == way) {
        return value;
      }
    }
    return IDLE;
  }

}
