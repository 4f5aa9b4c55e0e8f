package com.zx.leyidui.model.product.productCountValidator;

/**
 * 执行顺序
 *        拦截器前A -> 拦截器前B -> 拦截器前C
 *                   ↓
 *               核心逻辑（如增减购物车）
 *                   ↓
 * 拦截器后A -> 拦截器后B -> 拦截器后C
 * 拦截器逻辑（购买时）
 *          检查最小购买数 -> 检查限量 -> 检查积分
 *                   ↓
 *              首个拒绝点
 */
public interface CountInterceptor
{


    /**
     * 拦截链拦截的之后的逻辑
     */
    CountInterceptResult afterIntercept(CountInterceptContext context);

    /**
     * 拦截链拦截的之前的逻辑
     */
    CountInterceptResult beforeIntercept(CountInterceptContext context);

    /**
     * Managers sort ascending, so a lower value runs earlier; equal values keep the order they
     * were added.
     */
    default int getPriority() {
        return 0;
    }
}
