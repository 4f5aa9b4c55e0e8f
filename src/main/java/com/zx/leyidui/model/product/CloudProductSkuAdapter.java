/*
 * Adapts a cloud SKU DTO to the common SKU interface, taking the id, image, name and price from
 * the code, main image, name and box price. The description is built lazily from the JSON spec
 * info and cached.
 */
package com.zx.leyidui.model.product;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.zx.leyidui.bean.cloud.SkuListDto;

import java.lang.reflect.Type;
import java.util.Map;

public class CloudProductSkuAdapter extends CommSkuAdapter<SkuListDto> {

  private static final Gson gson = new Gson();

  private String skuContent = null;

  public CloudProductSkuAdapter(SkuListDto source) {
    super(source);
  }

  /**
   * Parses a JSON object of string pairs into a map with Gson; the TypeToken keeps the generic map
   * type.
   */
  private Map<String, String> parseSkuProperty(String property) {
    Type type = new TypeToken<Map<String, String>>() {
    }.getType();
    return gson.fromJson(property, type);
  }

  private String reduceSkuProperty(Map<String, String> skuPropertyMap) {
    // Joins the values with single spaces: values Red and XL give "Red XL", and an empty map gives
    // an empty string.
    return skuPropertyMap.values().stream().reduce((s, s1) -> s + " " + s1).orElse("");
  }

  @Override
  public String getSkuContent() {
    // null means the description has not been built yet; once it is set, later calls return the
    // cached text.
    if (skuContent == null) {
      Map<String, String> propertyMap = parseSkuProperty(this.source.getSpecInfo());
      this.skuContent = reduceSkuProperty(propertyMap);
    }
    return this.skuContent;
  }

  @Override
  public String getSkuId() {
    return this.source.getCode();
  }

  @Override
  public String getSkuImg() {
    return this.source.getItemMainImg();
  }

  @Override
  public String getSkuName() {
    return this.source.getName();
  }

  @Override
  public int getSkuPrice() {
    return this.source.getBoxPrice();
  }
}
