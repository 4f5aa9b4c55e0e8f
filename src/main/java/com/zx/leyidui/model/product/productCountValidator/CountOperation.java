package com.zx.leyidui.model.product.productCountValidator;

/**
 * 购物车的数量执行种类
 */
public enum CountOperation
{
    /**
     * Limit and point checks skip this before stepping; only DIRECT_SET rounds to the step.
     */
    INCREMENT, // 增加
    DECREMENT, // 减少
    DIRECT_SET  // 直接设置
}
