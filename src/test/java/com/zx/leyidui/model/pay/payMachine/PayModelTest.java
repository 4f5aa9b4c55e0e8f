/*
 * Drives PayModel through sequences of pay events and checks the state it ends in. Each helper
 * call feeds events in order, then drains the main looper before reading currentStateEvent. One
 * test covers the four ways a payment can end plus an order creation failure. The other checks
 * that events with no transition from the current state leave it unchanged, and that reset returns
 * the model to IDLE.
 */
package com.zx.leyidui.model.pay.payMachine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The WeChat pay states the product screens move through (ProductMainFragment, CloudConfirmPayFragment). */
@RunWith(RobolectricTestRunner.class)
public class PayModelTest {

    private static PayState after(PayModel model, PayEvent... events) {
        for (PayEvent e : events) model.transferStatusByEvent(e);
        // Idling the main looper lets any value posted to the main thread arrive before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return model.currentStateEvent.getValue();
    }

    @Test
    public void aPaymentEndsCompleteCancelledOrFailedByWeChatsAnswer() {
        // Shared prefix that brings a new model to PayProcessing.
        PayEvent[] upToPaying = {PayEvent.CreateNativeOrderSuccess, PayEvent.CreateOrderSuccess, PayEvent.Paying};
        PayModel paid = new PayModel();
        assertEquals(PayState.PayProcessing, after(paid, upToPaying));
        assertEquals(PayState.WaitingCallback, after(paid, PayEvent.ProcessSuccess));
        assertEquals(PayState.Complete, after(paid, PayEvent.Callback));

        assertEquals(PayState.Canceled, after(new PayModel(), append(upToPaying, PayEvent.ProcessCancel)));
        assertEquals(PayState.PayError, after(new PayModel(), append(upToPaying, PayEvent.ProcessError)));
        PayModel late = new PayModel();
        // A success answer followed by a callback timeout leads to CallbackFailure rather than
        // Complete.
        assertEquals(PayState.CallbackFailure, after(late, append(upToPaying, PayEvent.ProcessSuccess, PayEvent.CallbackTimeout)));
        assertEquals(PayState.CreateOrderFailure,
                after(new PayModel(), PayEvent.CreateNativeOrderSuccess, PayEvent.CreateOrderFailure));
    }

    @Test
    public void anEventWithNoTransitionLeavesTheStateAsItWas() {
        PayModel model = new PayModel();
        assertEquals(PayState.CreateNativeOrderSuccess, after(model, PayEvent.CreateNativeOrderSuccess));
        // a WeChat answer before the request went out, and a second answer after completion
        assertEquals(PayState.CreateNativeOrderSuccess, after(model, PayEvent.ProcessSuccess));
        after(model, PayEvent.CreateOrderSuccess, PayEvent.Paying, PayEvent.ProcessSuccess, PayEvent.Callback);
        assertEquals(PayState.Complete, after(model, PayEvent.ProcessSuccess));
        model.reset();
        // After reset, Paying has no transition from IDLE.
        assertEquals(PayState.IDLE, after(model, PayEvent.Paying));
    }

    private static PayEvent[] append(PayEvent[] head, PayEvent... tail) {
        // copyOf pads the new slots with null, and arraycopy then fills them with tail; head
        // itself is left unchanged.
        PayEvent[] all = java.util.Arrays.copyOf(head, head.length + tail.length);
        System.arraycopy(tail, 0, all, head.length, tail.length);
        return all;
    }
}
