/*
 * Passes every count through unchanged in both phases. Its job is to carry the already-bought
 * count: CountValidatorManager copies it into the shared data on addInterceptor, and
 * LimitInterceptor adds it to the requested count.
 */
package com.zx.leyidui.model.product.productCountValidator;

/**
 * 已购买数量拦截器
 */
public class AlreadyInterceptor implements CountInterceptor
{
    private final int alreadyBuyCount;

    public AlreadyInterceptor(int alreadyBuyCount)
    {
        this.alreadyBuyCount = alreadyBuyCount;
    }

    @Override
    public CountInterceptResult afterIntercept(CountInterceptContext context)
    {
        return CountInterceptResult.proceed(context.getOriginalCount());
    }

    @Override
    public CountInterceptResult beforeIntercept(CountInterceptContext context)
    {
        return CountInterceptResult.proceed(context.getOriginalCount());
    }

    public int getAlreadyBuyCount()
    {
        return alreadyBuyCount;
    }
}
