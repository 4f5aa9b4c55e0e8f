/*
 * Checks the product sheet's count rules built from a chain of interceptors: minimum, step,
 * purchase limit, stock, points, and an optional already-bought rule. proceed applies a plus,
 * minus or typed count and returns either a ProceedResult with the new count or a RejectResult
 * holding the exception of the rule that stopped it. baseProceed is the order-time check. A later
 * addInterceptor of the same kind replaces the earlier rule.
 */
package com.zx.leyidui.model.product.productCountValidator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The count rules of the product sheets, set up as ProductBottomDialog sets them up. */
@RunWith(RobolectricTestRunner.class)
public class CountValidatorManagerTest {

    /**
     * userPoints and skuPoints set the points rule; for example 5000 points at 1000 per piece
     * allow 5 pieces.
     */
    private static CountValidatorManager sheet(int limit, int stock, int userPoints, int skuPoints) {
        return new CountValidatorManager()
                .addInterceptor(new MinInterceptor())
                .addTarget(new StepIncrementInterceptor())
                .addInterceptor(new LimitInterceptor(limit))
                .addInterceptor(new StockInterceptor(stock))
                .addInterceptor(new PointInterceptor(userPoints, skuPoints));
    }

    /** correctedTo: the count the sheet writes back, or -1 where the rule gives none. */
    private static void rejected(CountValidatorManager.ValidatorResult r, Class<?> why, int correctedTo) {
        assertTrue(r instanceof CountValidatorManager.RejectResult);
        assertTrue(why.isInstance(((CountValidatorManager.RejectResult) r).exception));
        // A negative correctedTo skips the count check, for rules whose rejected result is not
        // pinned down here.
        if (correctedTo >= 0) assertEquals(correctedTo, r.result);
    }

    @Test
    public void plusAndMinusStopAtEachBoundWithItsReason() {
        CountValidatorManager m = sheet(3, 5, 5000, 1000);
        // Going from 1 to 2 is within limit 3, stock 5 and 5 affordable pieces.
        CountValidatorManager.ValidatorResult up = m.proceed(1, CountOperation.INCREMENT);
        assertTrue(up instanceof CountValidatorManager.ProceedResult);
        assertEquals(2, up.result);
        // Going from 3 to 4 passes the limit of 3, so the count is set back to 3.
        rejected(m.proceed(3, CountOperation.INCREMENT), CountValidatorManager.LimitException.class, 3);
        // Going from 1 to 0 falls below the default minimum, which holds the count at 1.
        rejected(m.proceed(1, CountOperation.DECREMENT), CountValidatorManager.MinException.class, 1);

        rejected(sheet(10, 2, 5000, 1000).proceed(2, CountOperation.INCREMENT), CountValidatorManager.StockException.class, 2);
        // 2500 points at 1000 each pay for 2 pieces, so going up to 3 fails on points while stock
        // 9 and limit 10 still allow it.
        rejected(sheet(10, 9, 2500, 1000).proceed(2, CountOperation.INCREMENT), CountValidatorManager.PointNotEnough.class, -1);

        // as the cloud sheet sets it up: 3 of a limit of 5 already bought, so 2 more at most
        CountValidatorManager bought = sheet(5, 50, 5000, 1000).addInterceptor(new AlreadyInterceptor(3));
        // Going from 2 to 3 would make 6 with the 3 already bought, past the limit of 5.
        rejected(bought.proceed(2, CountOperation.INCREMENT), CountValidatorManager.AlreadyBuyException.class, -1);
    }

    @Test
    public void aTypedCountIsRoundedToTheStepAndCheckedBeforeOrdering() {
        CountValidatorManager byTwo = new CountValidatorManager().addInterceptor(new MinInterceptor())
                .addTarget(new StepIncrementInterceptor(2));
        // With a step of 2, a typed 3 becomes 4 and a typed 1 becomes 2, but 0 is rejected by the
        // minimum and corrected to 1.
        assertEquals(4, byTwo.proceed(3, CountOperation.DIRECT_SET).result);
        assertEquals(2, byTwo.proceed(1, CountOperation.DIRECT_SET).result);
        rejected(byTwo.proceed(0, CountOperation.DIRECT_SET), CountValidatorManager.MinException.class, 1);

        // the order check leaves points to the server, but not the limit
        CountValidatorManager m = sheet(3, 5, 1000, 1000);
        // Two pieces cost 2000 against 1000 points, yet the order check passes because it does not
        // apply the points rule.
        assertTrue(m.baseProceed(2) instanceof CountValidatorManager.ProceedResult);
        rejected(m.baseProceed(4), CountValidatorManager.LimitException.class, 3);
    }

    @Test
    public void anotherSkuReplacesTheStockRuleAndASoldOutSkuAllowsZero() {
        CountValidatorManager m = sheet(10, 5, 5000, 10);
        // Stock 1 replaces stock 5, so going from 1 to 2 fails and the count is held at 1.
        m.addInterceptor(new StockInterceptor(1));
        rejected(m.proceed(1, CountOperation.INCREMENT), CountValidatorManager.StockException.class, 1);

        // With stock 0 and minimum 0, a sold-out sku may go down to a count of zero.
        m.addInterceptor(new StockInterceptor(0)).addInterceptor(new MinInterceptor(0));
        assertEquals(0, m.proceed(1, CountOperation.DECREMENT).result);
    }
}
