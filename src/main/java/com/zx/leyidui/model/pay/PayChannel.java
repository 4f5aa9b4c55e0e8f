/*
 * Enumerates payment channels, each carrying a fixed channel string.
 */
package com.zx.leyidui.model.pay;

public enum PayChannel {

  MOCK("mock"),

  WX_PAY("wx_app");

  public final String channel;

  PayChannel(String channel) {
    this.channel = channel;
  }
}
