/*
 * An immutable bundle of a count, the kind of change and the shared product data, handed to each
 * interceptor and target. copy builds the next step's context with a new count. It keeps the
 * operation and the same SharedValidatorData instance, so figures set on the manager are seen at
 * every step.
 */
package com.zx.leyidui.model.product.productCountValidator;

/**
 * 数量拦截的上下文
 */
public class CountInterceptContext
{
    private final CountOperation operation;
    private final int originalCount;
    private final SharedValidatorData sharedValidatorData;


    public CountInterceptContext(int originalCount, CountOperation operation)
    {
        // Starts with fresh shared data, so every query on it returns null.
        this(originalCount, operation, new SharedValidatorData());
    }


    public CountInterceptContext(int originalCount, CountOperation operation, SharedValidatorData sharedValidatorData)
    {
        this.originalCount = originalCount;
        this.operation = operation;
        this.sharedValidatorData = sharedValidatorData;
    }

    public CountInterceptContext copy(int originalCount)
    {
        return new CountInterceptContext(originalCount, operation, sharedValidatorData);
    }

    public CountOperation getOperation()
    {
        return operation;
    }

    public int getOriginalCount()
    {
        return originalCount;
    }

    public SharedValidatorData getSharedValidatorData()
    {
        return sharedValidatorData;
    }
}
