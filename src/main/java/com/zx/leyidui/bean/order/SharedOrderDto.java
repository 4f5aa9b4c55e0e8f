/*
 * Plain holder for four values that callers set and read through paired accessors; nothing checks
 * or converts input, and sourceId, a primitive int, reads 0 until set rather than null.
 */
package com.zx.leyidui.bean.order;

public class SharedOrderDto {

  private String   linkUrl;
  private String   productNo;
  private int      sourceId;
  private String   userNo;

  public String getLinkUrl() {
    return linkUrl;
  }

  public String getProductNo() {
    return productNo;
  }

  public int getSourceId() {
    return sourceId;
  }

  public String getUserNo() {
    return userNo;
  }

  public void setLinkUrl(String linkUrl) {
    this.linkUrl = linkUrl;
  }

  public void setProductNo(String productNo) {
    this.productNo = productNo;
  }

  public void setSourceId(int sourceId) {
    this.sourceId = sourceId;
  }

  public void setUserNo(String userNo) {
    this.userNo = userNo;
  }
}
