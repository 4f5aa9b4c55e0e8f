/*
 * Holds one detail record with nested PickUpVO and SpuVO objects reached through getPickUp and
 * getSpu. Every field is a boxed type, String, list or nested object, so any of them reads null
 * until set, and no accessor checks or converts what it receives. The outer record carries spuId
 * and spuName alongside the nested spu, and the setters do not keep them in step, so a caller that
 * sets one must set the other if both are read.
 */
package com.zx.leyidui.bean.product;

import java.util.List;

public class GuaranteedProductDetailBean {

  /**
   * The Integer counts adsNumDay, numDay, exceedDay and extendNum are boxed, so unboxing one to
   * int while unset throws NullPointerException; check for null first.
   */
  private Integer adsNumDay;
  private Integer areaId;
  /**
   * createTime is held as a Long while the ids are Integer; no accessor converts between them or
   * fixes a unit for the time.
   */
  private Long    createTime;
  private Integer deliveryType;
  private Integer exceedDay;
  private Integer extendNum;
  /**
   * guaranteeRule and properties are kept as raw Strings; nothing here parses them, so any
   * structure inside is left to the reader.
   */
  private String  guaranteeRule;
  private Integer id;
  private String  name;
  private Integer numDay;
  private String  picUrl;
  /**
   * pickUp and spu are stored by reference; getPickUp and getSpu return those same nested objects,
   * so changes made to them show through this record, and both are null until set.
   */
  private PickUpVO pickUp;
  private String   properties;
  /**
   * skuId and spuId are independent Integers; nothing checks that spuId equals the id held in spu.
   */
  private Integer  skuId;
  private SpuVO    spu;
  private Integer  spuId;
  private String   spuName;

  public Integer getAdsNumDay() {
    return adsNumDay;
  }

  public Integer getAreaId() {
    return areaId;
  }

  public Long getCreateTime() {
    return createTime;
  }

  public Integer getDeliveryType() {
    return deliveryType;
  }

  public Integer getExceedDay() {
    return exceedDay;
  }

  public Integer getExtendNum() {
    return extendNum;
  }

  public String getGuaranteeRule() {
    return guaranteeRule;
  }

  public Integer getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public Integer getNumDay() {
    return numDay;
  }

  public String getPicUrl() {
    return picUrl;
  }

  public PickUpVO getPickUp() {
    return pickUp;
  }

  public String getProperties() {
    return properties;
  }

  public Integer getSkuId() {
    return skuId;
  }

  public SpuVO getSpu() {
    return spu;
  }

  public Integer getSpuId() {
    return spuId;
  }

  public String getSpuName() {
    return spuName;
  }

  public void setAdsNumDay(Integer adsNumDay) {
    this.adsNumDay = adsNumDay;
  }

  public void setAreaId(Integer areaId) {
    this.areaId = areaId;
  }

  public void setCreateTime(Long createTime) {
    this.createTime = createTime;
  }

  public void setDeliveryType(Integer deliveryType) {
    this.deliveryType = deliveryType;
  }

  public void setExceedDay(Integer exceedDay) {
    this.exceedDay = exceedDay;
  }

  public void setExtendNum(Integer extendNum) {
    this.extendNum = extendNum;
  }

  public void setGuaranteeRule(String guaranteeRule) {
    this.guaranteeRule = guaranteeRule;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNumDay(Integer numDay) {
    this.numDay = numDay;
  }

  public void setPicUrl(String picUrl) {
    this.picUrl = picUrl;
  }

  public void setPickUp(PickUpVO pickUp) {
    this.pickUp = pickUp;
  }

  public void setProperties(String properties) {
    this.properties = properties;
  }

  public void setSkuId(Integer skuId) {
    this.skuId = skuId;
  }

  public void setSpu(SpuVO spu) {
    this.spu = spu;
  }

  public void setSpuId(Integer spuId) {
    this.spuId = spuId;
  }

  public void setSpuName(String spuName) {
    this.spuName = spuName;
  }

  /**
   * Nested holder for a pick-up entry with its own areaId and id, separate from the outer record's
   * areaId; nothing ties the two together.
   */
  public static class PickUpVO {

    private Integer areaId;
    /**
     * openingTime and closingTime are Strings, not time types, so comparing them needs parsing by
     * the caller; nothing here checks their format or their order.
     */
    private String  closingTime;
    private String  detailAddress;
    private Integer id;
    /**
     * latitude and longitude are boxed Doubles that read null until set; unboxing an unset value
     * to double throws NullPointerException.
     */
    private Double  latitude;
    private Double  longitude;
    private String  name;
    private String  openingTime;

    public Integer getAreaId() {
      return areaId;
    }

    public String getClosingTime() {
      return closingTime;
    }

    public String getDetailAddress() {
      return detailAddress;
    }

    public Integer getId() {
      return id;
    }

    public Double getLatitude() {
      return latitude;
    }

    public Double getLongitude() {
      return longitude;
    }

    public String getName() {
      return name;
    }

    public String getOpeningTime() {
      return openingTime;
    }

    public void setAreaId(Integer areaId) {
      this.areaId = areaId;
    }

    public void setClosingTime(String closingTime) {
      this.closingTime = closingTime;
    }

    public void setDetailAddress(String detailAddress) {
      this.detailAddress = detailAddress;
    }

    public void setId(Integer id) {
      this.id = id;
    }

    public void setLatitude(Double latitude) {
      this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
      this.longitude = longitude;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setOpeningTime(String openingTime) {
      this.openingTime = openingTime;
    }
  }

  /**
   * Nested holder with price, stock and count Integers, two Boolean flags, two lists and an Object
   * unit; every field is boxed or a reference, so any of them may be null.
   */
  public static class SpuVO {

    /**
     * categoryId and deliveryTemplateId are Integers here and are stored as given with no lookup
     * or range check.
     */
    private Integer categoryId;
    /**
     * costPrice, marketPrice and price are separate Integers with no check relating them, and no
     * conversion is applied on read or write.
     */
    private Integer costPrice;
    private Integer count;
    private Integer deliveryTemplateId;
    /**
     * deliveryTypes and sliderPicUrls are stored and returned as the same list references passed
     * in, so they may be null or shared with the caller.
     */
    private List<Integer> deliveryTypes;
    private String        description;
    private Integer       giveIntegral;
    private Integer       id;
    private Integer       marketPrice;
    private String        name;
    private String        picUrl;
    private Integer       price;
    private Integer       salesCount;
    private Integer       shippingType;
    private List<String>  sliderPicUrls;
    private Integer       sort;
    /**
     * specType and subCommissionType are boxed Booleans, so null is a possible third state; test
     * them with Boolean.TRUE.equals rather than unboxing.
     */
    private Boolean       specType;
    private Integer       spuSource;
    private Integer       status;
    /**
     * stock, salesCount and virtualSalesCount are independent; no setter derives one from another.
     */
    private Integer       stock;
    private Boolean       subCommissionType;
    /**
     * unit is typed Object, so it accepts any value and getUnit returns it uncast.
     */
    private Object        unit;
    private Integer       virtualSalesCount;

    public Integer getCategoryId() {
      return categoryId;
    }

    public Integer getCostPrice() {
      return costPrice;
    }

    public Integer getCount() {
      return count;
    }

    public Integer getDeliveryTemplateId() {
      return deliveryTemplateId;
    }

    public List<Integer> getDeliveryTypes() {
      return deliveryTypes;
    }

    public String getDescription() {
      return description;
    }

    public Integer getGiveIntegral() {
      return giveIntegral;
    }

    public Integer getId() {
      return id;
    }

    public Integer getMarketPrice() {
      return marketPrice;
    }

    public String getName() {
      return name;
    }

    public String getPicUrl() {
      return picUrl;
    }

    public Integer getPrice() {
      return price;
    }

    public Integer getSalesCount() {
      return salesCount;
    }

    public Integer getShippingType() {
      return shippingType;
    }

    public List<String> getSliderPicUrls() {
      return sliderPicUrls;
    }

    public Integer getSort() {
      return sort;
    }

    public Boolean getSpecType() {
      return specType;
    }

    public Integer getSpuSource() {
      return spuSource;
    }

    public Integer getStatus() {
      return status;
    }

    public Integer getStock() {
      return stock;
    }

    public Boolean getSubCommissionType() {
      return subCommissionType;
    }

    public Object getUnit() {
      return unit;
    }

    public Integer getVirtualSalesCount() {
      return virtualSalesCount;
    }

    public void setCategoryId(Integer categoryId) {
      this.categoryId = categoryId;
    }

    public void setCostPrice(Integer costPrice) {
      this.costPrice = costPrice;
    }

    public void setCount(Integer count) {
      this.count = count;
    }

    public void setDeliveryTemplateId(Integer deliveryTemplateId) {
      this.deliveryTemplateId = deliveryTemplateId;
    }

    public void setDeliveryTypes(List<Integer> deliveryTypes) {
      this.deliveryTypes = deliveryTypes;
    }

    public void setDescription(String description) {
      this.description = description;
    }

    public void setGiveIntegral(Integer giveIntegral) {
      this.giveIntegral = giveIntegral;
    }

    public void setId(Integer id) {
      this.id = id;
    }

    public void setMarketPrice(Integer marketPrice) {
      this.marketPrice = marketPrice;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setPicUrl(String picUrl) {
      this.picUrl = picUrl;
    }

    public void setPrice(Integer price) {
      this.price = price;
    }

    public void setSalesCount(Integer salesCount) {
      this.salesCount = salesCount;
    }

    public void setShippingType(Integer shippingType) {
      this.shippingType = shippingType;
    }

    public void setSliderPicUrls(List<String> sliderPicUrls) {
      this.sliderPicUrls = sliderPicUrls;
    }

    public void setSort(Integer sort) {
      this.sort = sort;
    }

    public void setSpecType(Boolean specType) {
      this.specType = specType;
    }

    public void setSpuSource(Integer spuSource) {
      this.spuSource = spuSource;
    }

    public void setStatus(Integer status) {
      this.status = status;
    }

    public void setStock(Integer stock) {
      this.stock = stock;
    }

    public void setSubCommissionType(Boolean subCommissionType) {
      this.subCommissionType = subCommissionType;
    }

    public void setUnit(Object unit) {
      this.unit = unit;
    }

    public void setVirtualSalesCount(Integer virtualSalesCount) {
      this.virtualSalesCount = virtualSalesCount;
    }
  }
}
