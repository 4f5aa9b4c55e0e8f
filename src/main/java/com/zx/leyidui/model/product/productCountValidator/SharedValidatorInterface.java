/*
 * A read-only view of the shared product figures. Each query returns Integer so that an unset
 * figure can be null, as in SharedValidatorData.
 */
package com.zx.leyidui.model.product.productCountValidator;

/**
 * 共享校验信息
 * - 商品库存
 * - 商品已购买数量
 * - 商品最小购买数
 * - 商品购买限制
 */
public interface SharedValidatorInterface
{
    Integer queryAlreadyBuyCount();
    Integer queryBuyLimit();
    Integer queryMinBuyCount();
    Integer queryProductStock();

}
