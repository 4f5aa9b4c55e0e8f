/*
 * Rejects a count whose point cost, the points per item times the count, exceeds the user's
 * balance. The rejection keeps the count as it was and reports the balance in PointNotEnough.
 * Priority 10 runs it after the other shown interceptors, and baseProceed leaves it out.
 */
package com.zx.leyidui.model.product.productCountValidator;

/**
 * 积分拦截器 兑换所需积分不够 拦截
 */
public class PointInterceptor implements CountInterceptor
{

    private int userPoints;
    private int skuPoints;

    public PointInterceptor(int userPoints, int skuPoints)
    {
        this.userPoints = userPoints;
        this.skuPoints = skuPoints;

    }

    @Override
    public CountInterceptResult afterIntercept(CountInterceptContext context)
    {
        // Example: 100 points each and a balance of 250. Count 3 costs 300 and is rejected; count
        // 2 costs 200 and passes.
        int buyPoint = skuPoints * context.getOriginalCount();
        if (userPoints < buyPoint)
        {
            return CountInterceptResult.reject(context.getOriginalCount(),
                                               new CountValidatorManager.PointNotEnough("积分不足", userPoints));
        }
        return CountInterceptResult.proceed(context.getOriginalCount());
    }


    @Override
    public CountInterceptResult beforeIntercept(CountInterceptContext context)
    {
        // A lower count costs fewer points, so the before check is skipped on DECREMENT.
        if (context.getOperation() == CountOperation.DECREMENT)
        {
            return CountInterceptResult.proceed(context.getOriginalCount());
        }
        int buyPoint = skuPoints * context.getOriginalCount();
        if (userPoints < buyPoint)
        {
            return CountInterceptResult.reject(context.getOriginalCount(),
                                               new CountValidatorManager.PointNotEnough("积分不足", userPoints));
        }
        return CountInterceptResult.proceed(context.getOriginalCount());
    }

    @Override
    public int getPriority()
    {
        return 10;
    }
}
