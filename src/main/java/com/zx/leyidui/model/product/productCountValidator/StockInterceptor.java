/*
 * Rejects any count above the stock and suggests the stock as the count, with the same check in
 * both phases and for every operation. Priority 4 runs it after the minimum and limit checks. When
 * it is added to a manager, its stock is also copied into the shared data.
 */
package com.zx.leyidui.model.product.productCountValidator;

import com.zx.leyidui.util.LogUtil;

/**
 * 库存数量拦截器
 */
public class StockInterceptor implements CountInterceptor
{
    private int stock;

    public StockInterceptor(int stock)
    {
        this.stock = stock;
    }

    @Override
    public CountInterceptResult afterIntercept(CountInterceptContext context)
    {
        int originalCount = context.getOriginalCount();
        LogUtil.i("进入库存拦截器:" + originalCount);
        if (originalCount > stock)
        {
            LogUtil.i("库存拦截器拦截:" + originalCount + ",改为" + stock);
            return CountInterceptResult.reject(stock, new CountValidatorManager.StockException("库存不足", stock));
        }
        LogUtil.i("库存拦截器结束:" + originalCount);
        return CountInterceptResult.proceed(originalCount);
    }

    @Override
    public CountInterceptResult beforeIntercept(CountInterceptContext context)
    {
        int originalCount = context.getOriginalCount();
        LogUtil.i("进入库存拦截器:" + originalCount);
        // Unlike the limit and point checks, this also runs on DECREMENT, so a count already above
        // the stock is rejected before it is lowered.
        if (originalCount > stock)
        {
            LogUtil.i("库存拦截器拦截:" + originalCount + ",改为" + stock);
            return CountInterceptResult.reject(stock, new CountValidatorManager.StockException("库存不足", stock));
        }
        LogUtil.i("库存拦截器结束:" + originalCount);
        return CountInterceptResult.proceed(originalCount);
    }

    @Override
    public int getPriority()
    {
        return 4;
    }

    public Integer getStock()
    {
        return stock;
    }
}
