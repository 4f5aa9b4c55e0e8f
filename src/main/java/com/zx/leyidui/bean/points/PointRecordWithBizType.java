/*
 * Holds a list of ListVO entries with a total count; ListVO keeps one entry's values in mostly
 * primitive fields. Because total and the numeric ListVO fields are primitives, unset values read
 * as 0 rather than null, so a stored zero cannot be told apart from a value that was never set.
 */
package com.zx.leyidui.bean.points;

import java.util.List;

public class PointRecordWithBizType {

  /**
   * setList stores the caller's list reference and getList hands back that same reference, so it
   * may be null and is shared with the caller.
   */
  private List<ListVO> list;
  private int          total;

  public List<ListVO> getList() {
    return list;
  }

  public int getTotal() {
    return total;
  }

  public void setList(List<ListVO> list) {
    this.list = list;
  }

  public void setTotal(int total) {
    this.total = total;
  }

  public static class ListVO {

    private int bizType;
    private long createTime;
    /**
     * description is the only Object field here and may hold a value of any type, or null.
     */
    private Object description;
    private int id;
    private int point;
    private String title;
    private int type;

    public int getBizType() {
      return bizType;
    }

    public long getCreateTime() {
      return createTime;
    }

    public Object getDescription() {
      return description;
    }

    public int getId() {
      return id;
    }

    public int getPoint() {
      return point;
    }

    public String getTitle() {
      return title;
    }

    public int getType() {
      return type;
    }

    public void setBizType(int bizType) {
      this.bizType = bizType;
    }

    public void setCreateTime(long createTime) {
      this.createTime = createTime;
    }

    public void setDescription(Object description) {
      this.description = description;
    }

    public void setId(int id) {
      this.id = id;
    }

    public void setPoint(int point) {
      this.point = point;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public void setType(int type) {
      this.type = type;
    }
  }
}
