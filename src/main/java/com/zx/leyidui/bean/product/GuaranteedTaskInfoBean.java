/*
 * Holds one record made of five Boolean flags, an orderId and two nested objects, RecordVO and
 * RecordDayVO, read through getRecord and getRecordDay. Every field is boxed or a reference, so
 * each reads null until set, and no accessor checks its input. The two nested types share field
 * names such as adsNumDay, dayNumber and guaranteeUserId but are set independently; nothing copies
 * values between them or between them and the outer record.
 */
package com.zx.leyidui.bean.product;

public class GuaranteedTaskInfoBean {

  /**
   * The Boolean flags allow null as a third state; unboxing an unset flag in an if condition
   * throws NullPointerException, so test them with Boolean.TRUE.equals.
   */
  private Boolean activityType;
  private Boolean dayRewardType;
  private Boolean dayType;
  private Boolean guaranteeType;
  private Boolean joinType;
  /**
   * orderId is a boxed Integer kept apart from any id in record or recordDay; nothing links them.
   */
  private Integer orderId;
  /**
   * record and recordDay are stored and returned by reference, so a change made through a getter's
   * result shows in this object.
   */
  private RecordVO    record;
  private RecordDayVO recordDay;

  public Boolean getActivityType() {
    return activityType;
  }

  public Boolean getDayRewardType() {
    return dayRewardType;
  }

  public Boolean getDayType() {
    return dayType;
  }

  public Boolean getGuaranteeType() {
    return guaranteeType;
  }

  public Boolean getJoinType() {
    return joinType;
  }

  public Integer getOrderId() {
    return orderId;
  }

  public RecordVO getRecord() {
    return record;
  }

  public RecordDayVO getRecordDay() {
    return recordDay;
  }

  public void setActivityType(Boolean activityType) {
    this.activityType = activityType;
  }

  public void setDayRewardType(Boolean dayRewardType) {
    this.dayRewardType = dayRewardType;
  }

  public void setDayType(Boolean dayType) {
    this.dayType = dayType;
  }

  public void setGuaranteeType(Boolean guaranteeType) {
    this.guaranteeType = guaranteeType;
  }

  public void setJoinType(Boolean joinType) {
    this.joinType = joinType;
  }

  public void setOrderId(Integer orderId) {
    this.orderId = orderId;
  }

  public void setRecord(RecordVO record) {
    this.record = record;
  }

  public void setRecordDay(RecordDayVO recordDay) {
    this.recordDay = recordDay;
  }

  /**
   * Nested holder with both a state and a status Integer, read and written separately; neither
   * setter affects the other.
   */
  public static class RecordVO {

    private Integer adsNumDay;
    /**
     * brokerageUserId, guaranteeUserId, finishTime and no are typed Object here, so they accept
     * any value and callers must check the runtime type before casting.
     */
    private Object  brokerageUserId;
    private Long    createTime;
    private Integer dayNumber;
    private Integer deliveryType;
    /**
     * exceedDay is a String here, while GuaranteedProductDetailBean holds a field of the same name
     * as Integer, so moving the value between them needs parsing or formatting.
     */
    private String  exceedDay;
    private Integer extendNum;
    private Object  finishTime;
    private Integer guaranteeId;
    private Object  guaranteeUserId;
    private Integer id;
    private String  name;
    private Object  no;
    private Integer numDay;
    private String  picUrl;
    /**
     * properties is a raw String; nothing here parses it.
     */
    private String  properties;
    private Integer skuId;
    private Integer spuId;
    private String  spuName;
    private Integer state;
    private Integer status;
    private Integer userId;

    public Integer getAdsNumDay() {
      return adsNumDay;
    }

    public Object getBrokerageUserId() {
      return brokerageUserId;
    }

    public Long getCreateTime() {
      return createTime;
    }

    public Integer getDayNumber() {
      return dayNumber;
    }

    public Integer getDeliveryType() {
      return deliveryType;
    }

    public String getExceedDay() {
      return exceedDay;
    }

    public Integer getExtendNum() {
      return extendNum;
    }

    public Object getFinishTime() {
      return finishTime;
    }

    public Integer getGuaranteeId() {
      return guaranteeId;
    }

    public Object getGuaranteeUserId() {
      return guaranteeUserId;
    }

    public Integer getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    public Object getNo() {
      return no;
    }

    public Integer getNumDay() {
      return numDay;
    }

    public String getPicUrl() {
      return picUrl;
    }

    public String getProperties() {
      return properties;
    }

    public Integer getSkuId() {
      return skuId;
    }

    public Integer getSpuId() {
      return spuId;
    }

    public String getSpuName() {
      return spuName;
    }

    public Integer getState() {
      return state;
    }

    public Integer getStatus() {
      return status;
    }

    public Integer getUserId() {
      return userId;
    }

    public void setAdsNumDay(Integer adsNumDay) {
      this.adsNumDay = adsNumDay;
    }

    public void setBrokerageUserId(Object brokerageUserId) {
      this.brokerageUserId = brokerageUserId;
    }

    public void setCreateTime(Long createTime) {
      this.createTime = createTime;
    }

    public void setDayNumber(Integer dayNumber) {
      this.dayNumber = dayNumber;
    }

    public void setDeliveryType(Integer deliveryType) {
      this.deliveryType = deliveryType;
    }

    public void setExceedDay(String exceedDay) {
      this.exceedDay = exceedDay;
    }

    public void setExtendNum(Integer extendNum) {
      this.extendNum = extendNum;
    }

    public void setFinishTime(Object finishTime) {
      this.finishTime = finishTime;
    }

    public void setGuaranteeId(Integer guaranteeId) {
      this.guaranteeId = guaranteeId;
    }

    public void setGuaranteeUserId(Object guaranteeUserId) {
      this.guaranteeUserId = guaranteeUserId;
    }

    public void setId(Integer id) {
      this.id = id;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setNo(Object no) {
      this.no = no;
    }

    public void setNumDay(Integer numDay) {
      this.numDay = numDay;
    }

    public void setPicUrl(String picUrl) {
      this.picUrl = picUrl;
    }

    public void setProperties(String properties) {
      this.properties = properties;
    }

    public void setSkuId(Integer skuId) {
      this.skuId = skuId;
    }

    public void setSpuId(Integer spuId) {
      this.spuId = spuId;
    }

    public void setSpuName(String spuName) {
      this.spuName = spuName;
    }

    public void setState(Integer state) {
      this.state = state;
    }

    public void setStatus(Integer status) {
      this.status = status;
    }

    public void setUserId(Integer userId) {
      this.userId = userId;
    }
  }

  /**
   * Nested holder whose finishTime is a Long and guaranteeUserId an Integer, unlike the
   * Object-typed fields of the same names in RecordVO, so values moved between the two need a type
   * check and cast.
   */
  public static class RecordDayVO {

    private Integer adsNumDay;
    /**
     * brokerageUserId stays Object here and is the only Object field in this class.
     */
    private Object  brokerageUserId;
    /**
     * createTime and finishTime are both Long; nothing checks that finishTime comes after
     * createTime.
     */
    private Long    createTime;
    /**
     * dayNumber, adsNumDay, status and userId are boxed Integers; unboxing any of them while unset
     * throws NullPointerException.
     */
    private Integer dayNumber;
    private Long    finishTime;
    private Integer guaranteeUserId;
    private Integer id;
    private Integer status;
    private Integer userId;

    public Integer getAdsNumDay() {
      return adsNumDay;
    }

    public Object getBrokerageUserId() {
      return brokerageUserId;
    }

    public Long getCreateTime() {
      return createTime;
    }

    public Integer getDayNumber() {
      return dayNumber;
    }

    public Long getFinishTime() {
      return finishTime;
    }

    public Integer getGuaranteeUserId() {
      return guaranteeUserId;
    }

    public Integer getId() {
      return id;
    }

    public Integer getStatus() {
      return status;
    }

    public Integer getUserId() {
      return userId;
    }

    public void setAdsNumDay(Integer adsNumDay) {
      this.adsNumDay = adsNumDay;
    }

    public void setBrokerageUserId(Object brokerageUserId) {
      this.brokerageUserId = brokerageUserId;
    }

    public void setCreateTime(Long createTime) {
      this.createTime = createTime;
    }

    public void setDayNumber(Integer dayNumber) {
      this.dayNumber = dayNumber;
    }

    public void setFinishTime(Long finishTime) {
      this.finishTime = finishTime;
    }

    public void setGuaranteeUserId(Integer guaranteeUserId) {
      this.guaranteeUserId = guaranteeUserId;
    }

    public void setId(Integer id) {
      this.id = id;
    }

    public void setStatus(Integer status) {
      this.status = status;
    }

    public void setUserId(Integer userId) {
      this.userId = userId;
    }
  }
}
