/*
 * The immutable outcome of one interceptor or target step, built only through proceed or reject.
 * shouldContinue tells the manager whether to go on. processedCount is the count the caller should
 * adopt; on a reject it is the interceptor's corrected value, such as the limit or the stock, and
 * the exception explains why.
 */
package com.zx.leyidui.model.product.productCountValidator;

/**
 * 数量拦截的结果
 */
public class CountInterceptResult
{

    private final boolean shouldContinue;
    private final int processedCount;
    private final Exception exception;

    private CountInterceptResult(int processedCount, boolean shouldContinue, Exception exception)
    {
        this.processedCount = processedCount;
        this.shouldContinue = shouldContinue;
        this.exception = exception;
    }



    public static CountInterceptResult proceed(int count)
    {
        return new CountInterceptResult(count, true, null);
    }


    public static CountInterceptResult reject(int count,Exception e)
    {
        return new CountInterceptResult(count, false, e);
    }

    public Exception getException()
    {
        return exception;
    }

    public int getProcessedCount()
    {
        return processedCount;
    }

    public boolean isShouldContinue()
    {
        return shouldContinue;
    }
}
