/*
 * A target that computes the new count. INCREMENT and DECREMENT move it by a fixed step, and
 * DIRECT_SET rounds a typed count to the nearest multiple of the step. It never rejects; range
 * checks fall to the interceptors' after phase.
 */
package com.zx.leyidui.model.product.productCountValidator;

import com.zx.leyidui.util.LogUtil;

/**
 * 步增拦截器
 */
public class StepIncrementInterceptor implements Target
{

    private int step = 1;

    public StepIncrementInterceptor()
    {
    }

    public StepIncrementInterceptor(int step)
    {
        // A zero or negative step falls back to 1.
        if (step <= 0)
        {
            this.step = 1;
        }
        else
        {
            this.step = step;
        }
    }

    @Override
    public CountInterceptResult execute(CountInterceptContext context)
    {
        int originalCount = context.getOriginalCount();
        LogUtil.i("进入步增拦截器:" + originalCount);
        switch (context.getOperation())
        {
            case INCREMENT:
                originalCount += step;
                LogUtil.i("步增拦截器增加:" + originalCount);
                break;
            case DECREMENT:
                originalCount -= step;
                LogUtil.i("步增拦截器减少:" + originalCount);
                break;
            case DIRECT_SET:
                // Rounds half up. With step 5, 7 gives 1.4 and becomes 5, and 8 gives 1.6 and
                // becomes 10. With step 2, 5 gives 2.5 and becomes 6.
                int multiple = Math.round((float)originalCount / step);
                // 四舍五入到最近的倍数
                int result = multiple * step;
                // A positive count that rounds to 0 is raised to one step, so 2 with step 5 gives
                // 5. A count of 0 stays 0.
                if(result == 0 && originalCount > 0)
                {
                    originalCount = step;
                }
                else
                {
                    originalCount = result;
                }
                LogUtil.i("步增拦截器直接改变:" + originalCount);
                break;
        }
        return CountInterceptResult.proceed(originalCount);
    }

    @Override
    public int getPriority()
    {
        return 0;
    }
}
