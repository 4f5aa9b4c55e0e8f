/*
 * Rejects any count below a minimum, in both phases and for every operation, and suggests the
 * minimum as the count. The minimum defaults to 1, and priority 1 runs this before the limit and
 * stock checks.
 */
package com.zx.leyidui.model.product.productCountValidator;

import com.zx.leyidui.util.LogUtil;

/**
 * 如果数量小于最小数量，则拦截下来改为最小数量
 */
public class MinInterceptor implements CountInterceptor
{
    private int min = 1;


    public MinInterceptor()
    {

    }


    public MinInterceptor(int min)
    {
        // A negative value falls back to 1. Zero is kept, which lets any non-negative count
        // through.
        if (min < 0)
        {
            this.min = 1;
        }
        else
        {
            this.min = min;
        }
    }



    @Override
    public CountInterceptResult afterIntercept(CountInterceptContext context)
    {
        // After the step a DECREMENT can drop below the minimum: min 2, count 2 and step 1 give 1,
        // so this rejects with 2.
        int originalCount = context.getOriginalCount();
        LogUtil.i( "进入最低数量拦截器:" + originalCount);
        if (originalCount < min)
        {
            LogUtil.i("最低数量拦截器拦截：" + context.getOriginalCount() + "，改为:" + min);
            return CountInterceptResult.reject(min, new CountValidatorManager.MinException(min,"不能购买低于" + min + "件"));
        }
        LogUtil.i( "最低数量拦截器结束:" + originalCount);
        return CountInterceptResult.proceed(originalCount);
    }

    @Override
    public CountInterceptResult beforeIntercept(CountInterceptContext context)
    {
        int originalCount = context.getOriginalCount();
        LogUtil.i( "进入最低数量拦截器:" + originalCount);
        if (originalCount < min)
        {
            LogUtil.i("最低数量拦截器拦截：" + context.getOriginalCount() + "，改为:" + min);
            return CountInterceptResult.reject(min, new CountValidatorManager.MinException(min,"不能购买低于" + min + "件"));
        }
        LogUtil.i( "最低数量拦截器结束:" + originalCount);
        return CountInterceptResult.proceed(originalCount);
    }

    /**
     * 获取 min
     */
    public int getMin()
    {
        return min;
    }


    @Override
    public int getPriority()
    {
        return 1;
    }
}
