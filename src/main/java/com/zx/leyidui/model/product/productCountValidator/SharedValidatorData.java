/*
 * A mutable holder for the product figures that interceptors share through their contexts. Each
 * field is null, meaning unknown, until it is set. CountValidatorManager fills it as interceptors
 * are added, and LimitInterceptor reads the already-bought count from it.
 */
package com.zx.leyidui.model.product.productCountValidator;

public class SharedValidatorData implements SharedValidatorInterface
{

    /**
     * Boxed Integer, so null can mean "not supplied" apart from a real zero.
     */
    private Integer alreadyBuyCount = null;
    private Integer minBuyCount = null;
    private Integer stock = null;
    private Integer buyLimit = null;

    @Override
    public Integer queryAlreadyBuyCount()
    {
        return alreadyBuyCount;
    }

    @Override
    public Integer queryBuyLimit()
    {
        return buyLimit;
    }

    @Override
    public Integer queryMinBuyCount()
    {
        return minBuyCount;
    }

    @Override
    public Integer queryProductStock()
    {
        return stock;
    }

    public void setAlreadyBuyCount(Integer alreadyBuyCount)
    {
        this.alreadyBuyCount = alreadyBuyCount;
    }

    public void setBuyLimit(Integer buyLimit)
    {
        this.buyLimit = buyLimit;
    }

    public void setMinBuyCount(Integer minBuyCount)
    {
        this.minBuyCount = minBuyCount;
    }

    public void setStock(Integer stock)
    {
        this.stock = stock;
    }
}
