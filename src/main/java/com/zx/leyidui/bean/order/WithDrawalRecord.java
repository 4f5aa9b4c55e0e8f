/*
 * Holds one page-like result: a list of ListVO entries plus a separate total, each set and read as
 * given. Nothing checks that total matches the list's size, and both read null until set. ListVO
 * keeps one entry's values, several of them typed Object, so a reader must check their runtime
 * type before using them.
 */
package com.zx.leyidui.bean.order;

import java.util.List;

public class WithDrawalRecord {

  /**
   * setList stores the given list reference and getList returns that same reference with no copy,
   * so changes made through either one show in the other.
   */
  private List<ListVO> list;
  private Integer      total;

  public List<ListVO> getList() {
    return list;
  }

  public Integer getTotal() {
    return total;
  }

  public void setList(List<ListVO> list) {
    this.list = list;
  }

  public void setTotal(Integer total) {
    this.total = total;
  }

  public static class ListVO {

    /**
     * Fields typed Object accept any value; their getters return it uncast, so callers must test
     * the type and cast.
     */
    private Object auditTime;
    private Object businessTime;
    private Long   createTime;
    private Integer id;
    private Object nickname;
    private Object payChannel;
    private Object payNo;
    /**
     * The boxed Integer and Long fields start null, so unboxing getPrice, getStatus, getUserId or
     * getCreateTime into a primitive throws NullPointerException while unset.
     */
    private Integer price;
    private Object remark;
    private Integer status;
    private Object user;
    private Integer userId;
    private Object withdrawNo;

    public Object getAuditTime() {
      return auditTime;
    }

    public Object getBusinessTime() {
      return businessTime;
    }

    public Long getCreateTime() {
      return createTime;
    }

    public Integer getId() {
      return id;
    }

    public Object getNickname() {
      return nickname;
    }

    public Object getPayChannel() {
      return payChannel;
    }

    public Object getPayNo() {
      return payNo;
    }

    public Integer getPrice() {
      return price;
    }

    public Object getRemark() {
      return remark;
    }

    public Integer getStatus() {
      return status;
    }

    public Object getUser() {
      return user;
    }

    public Integer getUserId() {
      return userId;
    }

    public Object getWithdrawNo() {
      return withdrawNo;
    }

    public void setAuditTime(Object auditTime) {
      this.auditTime = auditTime;
    }

    public void setBusinessTime(Object businessTime) {
      this.businessTime = businessTime;
    }

    public void setCreateTime(Long createTime) {
      this.createTime = createTime;
    }

    public void setId(Integer id) {
      this.id = id;
    }

    public void setNickname(Object nickname) {
      this.nickname = nickname;
    }

    public void setPayChannel(Object payChannel) {
      this.payChannel = payChannel;
    }

    public void setPayNo(Object payNo) {
      this.payNo = payNo;
    }

    public void setPrice(Integer price) {
      this.price = price;
    }

    public void setRemark(Object remark) {
      this.remark = remark;
    }

    public void setStatus(Integer status) {
      this.status = status;
    }

    public void setUser(Object user) {
      this.user = user;
    }

    public void setUserId(Integer userId) {
      this.userId = userId;
    }

    public void setWithdrawNo(Object withdrawNo) {
      this.withdrawNo = withdrawNo;
    }
  }
}
