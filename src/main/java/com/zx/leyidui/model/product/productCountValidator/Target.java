/*
 * A step that computes the new count between the interceptors' two phases. The manager runs
 * targets in ascending priority.
 */
package com.zx.leyidui.model.product.productCountValidator;

/**
 * 执行拦截
 */
public interface Target
{

    /**
     * 执行目标逻辑
     */
    CountInterceptResult execute(CountInterceptContext context);


    default int getPriority() {
        return 0;
    }
}
