/*
 * Caps a count at the purchase limit. When the shared data knows how many items were already
 * bought, it also caps the two together. Before the step it checks the current count except on
 * DECREMENT; after the step it checks the stepped count for every operation. A rejection suggests
 * the limit itself as the count.
 */
package com.zx.leyidui.model.product.productCountValidator;

import com.zx.leyidui.util.LogUtil;

/**
 * 限购数量的拦截器
 */
public class LimitInterceptor implements CountInterceptor
{
    private int limit;

    public LimitInterceptor(int limitCount)
    {
        this.limit = limitCount;
    }


    @Override
    public CountInterceptResult afterIntercept(CountInterceptContext context)
    {
        // The after phase checks the stepped count as the before phase checks the typed one.
        return checkLimit(context);
    }

    @Override
    public CountInterceptResult beforeIntercept(CountInterceptContext context)
    {
        // Lowering a count cannot pass the limit, so the before check is skipped. The after check
        // still runs.
        if (context.getOperation() == CountOperation.DECREMENT)
        {
            return CountInterceptResult.proceed(context.getOriginalCount());
        }
        return checkLimit(context);
    }

    /**
     * Checks the count against the limit, then, when the already-bought count is known, the two
     * together.
     */
    private CountInterceptResult checkLimit(CountInterceptContext context)
    {
        int originalCount = context.getOriginalCount();
        LogUtil.i("进入限购数量拦截器：" + originalCount);
        if (originalCount > limit)
        {
            LogUtil.i("限购数量拦截器拦截：" + originalCount + "，改为：" + limit);
            return CountInterceptResult.reject(limit, new CountValidatorManager.LimitException("商品限购" + limit + "件",limit));
        }

        // Null until something sets it, such as the manager adding an AlreadyInterceptor; a null
        // skips the combined check.
        Integer alreadyBuyCount = context.getSharedValidatorData().queryAlreadyBuyCount();
        // Example: limit 5, already bought 3, count 3. The count passes the first check, but 3 + 3
        // = 6 > 5, so this rejects with 5 and an AlreadyBuyException.
        if(alreadyBuyCount != null && originalCount + alreadyBuyCount > limit)
        {
            return CountInterceptResult.reject(limit,
                                               new CountValidatorManager.AlreadyBuyException("商品限购" + limit + "件，您已购买" + alreadyBuyCount + "件",
                                                                  limit,
                                                                  alreadyBuyCount));
        }
        LogUtil.i("限购数量拦截器结束：" + originalCount);
        return CountInterceptResult.proceed(originalCount);
    }

    public Integer getLimit()
    {
        return limit;
    }


    @Override
    public int getPriority()
    {
        return 3;
    }
}
