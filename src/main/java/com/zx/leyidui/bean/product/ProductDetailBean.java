/*
 * Holds one product record with a list of SkusVO entries, each listing PropertiesVO pairs of
 * property and value ids and names. Most numeric fields are primitives that read 0 until set,
 * while count is a boxed Integer that reads null. No accessor checks input or relates the outer
 * stock, price or id to those of the skus.
 */
package com.zx.leyidui.bean.product;

import java.util.List;

public class ProductDetailBean {

  private int              categoryId;
  /**
   * count is an Integer but setCount takes an int, so once set it cannot go back to null through
   * the setter; getCount still returns null if setCount was never called.
   */
  private Integer          count;
  /**
   * deliveryTemplateId is a String here, unlike the Integer field of the same name in
   * GuaranteedProductDetailBean.SpuVO, so moving values between them needs conversion.
   */
  private String           deliveryTemplateId;
  private String           description;
  private int              id;
  private String           introduction;
  private int              marketPrice;
  private String           name;
  private int              orderCount;
  private String           picUrl;
  private int              price;
  private int              salesCount;
  /**
   * skus and sliderPicUrls are stored and returned as the same references given to the setters, so
   * they may be null and edits made through them show here.
   */
  private List<SkusVO>     skus;
  private List<String>     sliderPicUrls;
  /**
   * specType is a primitive boolean read through isSpecType, so it is false until set and cannot
   * be null.
   */
  private boolean          specType;
  private int              stock;

  public int getCategoryId() {
    return categoryId;
  }

  public Integer getCount() {
    return count;
  }

  public String getDeliveryTemplateId() {
    return deliveryTemplateId;
  }

  public String getDescription() {
    return description;
  }

  public int getId() {
    return id;
  }

  public String getIntroduction() {
    return introduction;
  }

  public int getMarketPrice() {
    return marketPrice;
  }

  public String getName() {
    return name;
  }

  public int getOrderCount() {
    return orderCount;
  }

  public String getPicUrl() {
    return picUrl;
  }

  public int getPrice() {
    return price;
  }

  public int getSalesCount() {
    return salesCount;
  }

  public List<SkusVO> getSkus() {
    return skus;
  }

  public List<String> getSliderPicUrls() {
    return sliderPicUrls;
  }

  public int getStock() {
    return stock;
  }

  public boolean isSpecType() {
    return specType;
  }

  public void setCategoryId(int categoryId) {
    this.categoryId = categoryId;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setDeliveryTemplateId(String deliveryTemplateId) {
    this.deliveryTemplateId = deliveryTemplateId;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setIntroduction(String introduction) {
    this.introduction = introduction;
  }

  public void setMarketPrice(int marketPrice) {
    this.marketPrice = marketPrice;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOrderCount(int orderCount) {
    this.orderCount = orderCount;
  }

  public void setPicUrl(String picUrl) {
    this.picUrl = picUrl;
  }

  public void setPrice(int price) {
    this.price = price;
  }

  public void setSalesCount(int salesCount) {
    this.salesCount = salesCount;
  }

  public void setSkus(List<SkusVO> skus) {
    this.skus = skus;
  }

  public void setSliderPicUrls(List<String> sliderPicUrls) {
    this.sliderPicUrls = sliderPicUrls;
  }

  public void setSpecType(boolean specType) {
    this.specType = specType;
  }

  public void setStock(int stock) {
    this.stock = stock;
  }

  /**
   * Each entry keeps its own stock and point as ints, separate from the product's stock; nothing
   * sums or checks them.
   */
  public static class SkusVO {

    private int id;
    private String picUrl;
    private int point;
    /**
     * properties is stored by reference and may be null or empty; nothing here checks its
     * contents.
     */
    private List<PropertiesVO> properties;
    private int stock;

    public int getId() {
      return id;
    }

    public String getPicUrl() {
      return picUrl;
    }

    public int getPoint() {
      return point;
    }

    public List<PropertiesVO> getProperties() {
      return properties;
    }

    public int getStock() {
      return stock;
    }

    public void setId(int id) {
      this.id = id;
    }

    public void setPicUrl(String picUrl) {
      this.picUrl = picUrl;
    }

    public void setPoint(int point) {
      this.point = point;
    }

    public void setProperties(List<PropertiesVO> properties) {
      this.properties = properties;
    }

    public void setStock(int stock) {
      this.stock = stock;
    }

    /**
     * Pairs a propertyId with a valueId, each with a name; the ids are ints that default to 0, and
     * the names are Strings that default to null.
     */
    public static class PropertiesVO {

      private int propertyId;
      private String propertyName;
      private int valueId;
      private String valueName;

      public int getPropertyId() {
        return propertyId;
      }

      public String getPropertyName() {
        return propertyName;
      }

      public int getValueId() {
        return valueId;
      }

      public String getValueName() {
        return valueName;
      }

      public void setPropertyId(int propertyId) {
        this.propertyId = propertyId;
      }

      public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
      }

      public void setValueId(int valueId) {
        this.valueId = valueId;
      }

      public void setValueName(String valueName) {
        this.valueName = valueName;
      }
    }
  }
}
