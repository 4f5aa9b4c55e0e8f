/*
 * Runs a quantity change through ordered validators in three phases. First, each interceptor's
 * before hook checks the current count. Next, the targets compute the new count in priority order.
 * Last, each interceptor's after hook checks that new count. The first rejection ends the run with
 * a RejectResult holding the rejecting step's corrected count and exception; otherwise a
 * ProceedResult holds the final count. Adding an interceptor also copies its figures into one
 * SharedValidatorData that every context built here shares. Each list holds at most one object per
 * concrete class.
 */
package com.zx.leyidui.model.product.productCountValidator;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 商品数量拦截的管理器
 */
public class CountValidatorManager
{
    /**
     * Kept sorted by ascending getPriority after each add. The sort is stable, so equal priorities
     * keep insertion order: AlreadyInterceptor (0), MinInterceptor (1), LimitInterceptor (3),
     * StockInterceptor (4), PointInterceptor (10).
     */
    final private List<CountInterceptor> interceptors = new ArrayList<>();
    private final List<Target> targets = new ArrayList<>();
    /**
     * Filled by pushExtra and passed by reference into every context this manager builds.
     */
    private final SharedValidatorData sharedValidatorData = new SharedValidatorData();


    /**
     * Chains the targets from index onward. Each target sees the count produced by the one before
     * it, with the same operation and shared data, and the end of the list returns that count as a
     * proceed. Only the processed count is carried forward. With no targets the input count comes
     * back unchanged.
     */
    private CountInterceptResult executeTargetsRecursively(CountInterceptContext context,int index)
    {
        if(index >= targets.size())
        {
            return CountInterceptResult.proceed(context.getOriginalCount());
        }
        Target target = targets.get(index);
        CountInterceptResult execute = target.execute(context);
        CountInterceptContext countInterceptContext = context.copy(execute.getProcessedCount());

        return executeTargetsRecursively(countInterceptContext,index+1);
    }

    /**
     * Records the figure of a known interceptor type in the shared data. Adding a second
     * interceptor of the same class overwrites the earlier figure; other types leave the data
     * untouched.
     */
    private void pushExtra(CountInterceptor interceptor)
    {
        if(interceptor instanceof MinInterceptor)
        {
            sharedValidatorData.setMinBuyCount(((MinInterceptor) interceptor).getMin());
        }

        if(interceptor instanceof  LimitInterceptor)
        {
            sharedValidatorData.setBuyLimit(((LimitInterceptor) interceptor).getLimit());
        }
        if(interceptor instanceof StockInterceptor)
        {
            sharedValidatorData.setStock(((StockInterceptor) interceptor).getStock());
        }
        if(interceptor instanceof AlreadyInterceptor)
        {
            sharedValidatorData.setAlreadyBuyCount(((AlreadyInterceptor) interceptor).getAlreadyBuyCount());
        }
    }

    /**
     * 添加拦截器
     */
    public CountValidatorManager addInterceptor(CountInterceptor interceptor)
    {

        // 移除同类的拦截器

        interceptors.removeIf(item -> item.getClass().equals(interceptor.getClass()));
        interceptors.add(interceptor);
        pushExtra(interceptor);
        // 重新根据优先级正序排序
        interceptors.sort(Comparator.comparingInt(CountInterceptor::getPriority));
        return this;
    }

    public CountValidatorManager addTarget(Target target)
    {
        // Same rule as addInterceptor: one target per concrete class, sorted by ascending
        // priority, but no shared data is recorded.
        targets.removeIf(item -> item.getClass().equals(target.getClass()));
        targets.add(target);
        targets.sort(Comparator.comparingInt(Target::getPriority));
        return this;

    }

    /**
     * 基础被校验 不做任何增减改
     * @return CountValidatorManager.ValidatorResult
     */
    public ValidatorResult baseProceed(int originalCount)
    {
        CountInterceptContext context = new CountInterceptContext(originalCount, CountOperation.DIRECT_SET, sharedValidatorData);
        CountInterceptResult afterResult;
        // PointInterceptor is dropped from a copy, so points are not checked here while the
        // manager's own list still holds it.
        ArrayList<CountInterceptor> tmp = new ArrayList<>(interceptors);
        tmp.removeIf(item -> item.getClass().equals(PointInterceptor.class));
        for (CountInterceptor interceptor : tmp)
        {
            afterResult = interceptor.beforeIntercept(context);
            if (!afterResult.isShouldContinue())
            {
                // A rejection returns the interceptor's correction; for example, min 2 and count 1
                // give RejectResult(2, MinException).
                return new RejectResult(afterResult.getProcessedCount(),afterResult.getException());
            }
        }
        // No target ran, so on success the input count is returned as it came in.
        return new ProceedResult(originalCount);
    }

    /**
     * 对交易的过程进行校验
     * 1. 在拦截器链中, 按优先级进行前置拦截
     * 2. 执行目标函数
     * 3. 执行按优先级进行后置拦截
     * 4. 最终结果返回
     */
    public ValidatorResult proceed(int originalCount, CountOperation operation)
    {
        // 前置拦截
        CountInterceptContext context = new CountInterceptContext(originalCount, operation,sharedValidatorData);
        CountInterceptResult afterResult;
        // Every before hook sees the same context, so a count returned by one interceptor is not
        // passed to the next; they only vote. For INCREMENT this checks the count before the step,
        // so count 8 with stock 8 passes here and is caught after the step.
        for (CountInterceptor interceptor : interceptors)
        {
            afterResult = interceptor.beforeIntercept(context);
            if (!afterResult.isShouldContinue())
            {
               return new RejectResult(afterResult.getProcessedCount(),afterResult.getException());
            }
        }
        // 目标函数
        CountInterceptResult empty = executeTargetsRecursively(context,0);
        // The after phase checks the stepped count: INCREMENT from 8 with step 1 gives 9 here, and
        // with stock 8, StockInterceptor then rejects with 8.
        CountInterceptContext afterContext = context.copy(empty.getProcessedCount());
        // Starts at the stepped count, so an empty chain returns the stepped count.
        int result = empty.getProcessedCount();
        // 后置拦截
        for (CountInterceptor interceptor : interceptors)
        {
            // Every after hook gets the same afterContext, and result keeps the last hook's count.
            // The shown interceptors proceed with the count they were given, so result stays the
            // stepped count.
            afterResult = interceptor.afterIntercept(afterContext);
            if (!afterResult.isShouldContinue())
            {
                return new RejectResult(afterResult.getProcessedCount(),afterResult.getException());
            }
            result = afterResult.getProcessedCount();
        }
        return new ProceedResult(result);
    }

    /**
     * 移除指定类型拦截器
     */
    public void removeInterceptor(Class<?> interceptorClass)
    {
        // Matches by exact class, so subclasses stay. Figures that pushExtra stored in the shared
        // data are left as they were.
        interceptors.removeIf(item -> item.getClass().equals(interceptorClass));
    }

    /**
     * Callers tell the outcome apart by subclass. result is the final count on a ProceedResult and
     * the corrected count on a RejectResult.
     */
    public abstract static class ValidatorResult
    {
        public final int result;

        public ValidatorResult(int res)
        {
            this.result = res;
        }
    }

    public static class RejectResult extends ValidatorResult
    {
        public final Exception exception;
        public RejectResult(int res, Exception e)
        {
            super(res);
            this.exception = e;
        }
    }

    public static class ProceedResult extends ValidatorResult
    {
        public ProceedResult(int res)
        {
            super(res);
        }
    }

    // 自定义异常类
    public static class StepOverLimitException extends Exception {
        public StepOverLimitException(String message)
        {
            super(message);
        }
    }
    public static class MinOverStockException extends Exception {
        public final int min;

        public MinOverStockException(String message, int min)
        {
            super(message);
            this.min = min;
        }
    }

    public static class PointNotEnough extends Exception {
        /**
         * The user's point balance as PointInterceptor passes it, not the points needed.
         */
        public final int point;

        public PointNotEnough(String message, int point)
        {
            super(message);
            this.point = point;
        }
    }

    public static class MinException extends Exception {
        /**
         * The minimum MinInterceptor enforces, which is also the count its rejection suggests.
         */
        public final int min;

        public MinException(int min,String message)
        {
            super(message);
            this.min = min;
        }
    }

    /**
     * Extends LimitException, so a handler for LimitException also receives it. LimitInterceptor
     * rejects with it when the count plus the already-bought count passes the limit.
     */
    public static class AlreadyBuyException extends LimitException  {
        public final int alreadyBuyCount;
        public AlreadyBuyException(String message,int limit,int alreadyBuyCount)
        {
            super(message,limit);
            this.alreadyBuyCount = alreadyBuyCount;
        }
    }

    public static class LimitException extends Exception {
        public final int limit;

        public LimitException(String message,int limit)
        {
            super(message);
            this.limit = limit;
        }
    }

    public static class StockException extends Exception {
        /**
         * The stock level, equal to the count a StockInterceptor rejection suggests.
         */
        public final int stock;

        public StockException(String message, int stock)
        {
            super(message);
            this.stock = stock;
        }
    }


}
