/*
 * Builds the fixed payment transition table once in a static initializer and answers lookups from
 * it. The success path runs IDLE, CreateNativeOrderSuccess, WaitingPay, PayProcessing,
 * WaitingCallback, Complete. The failure, cancel and timeout branches lead to states with no
 * outgoing entry in this table.
 */
package com.zx.leyidui.model.pay.payMachine;

import com.zx.leyidui.model.state.StateMachine;

public class PayStateMachine {

  private final static StateMachine<PayState, PayEvent> STATE_MACHINE = new StateMachine<>();

  static {
    STATE_MACHINE.accept(PayState.IDLE, PayEvent.CreateNativeOrderSuccess, PayState.CreateNativeOrderSuccess);
    STATE_MACHINE.accept(PayState.IDLE, PayEvent.CreateNativeOrderFailure, PayState.CreateNativeOrderFailure);
    STATE_MACHINE.accept(PayState.CreateNativeOrderSuccess, PayEvent.CreateOrderSuccess, PayState.WaitingPay);
    STATE_MACHINE.accept(PayState.CreateNativeOrderSuccess, PayEvent.CreateOrderFailure, PayState.CreateOrderFailure);
    STATE_MACHINE.accept(PayState.WaitingPay, PayEvent.Paying, PayState.PayProcessing);
    STATE_MACHINE.accept(PayState.PayProcessing, PayEvent.ProcessSuccess, PayState.WaitingCallback);
    STATE_MACHINE.accept(PayState.PayProcessing, PayEvent.ProcessCancel, PayState.Canceled);
    STATE_MACHINE.accept(PayState.PayProcessing, PayEvent.ProcessError, PayState.PayError);
    STATE_MACHINE.accept(PayState.WaitingCallback, PayEvent.CallbackTimeout, PayState.CallbackFailure);
    STATE_MACHINE.accept(PayState.WaitingCallback, PayEvent.Callback, PayState.Complete);
  }

  /**
   * Returns the target mapped for the pair; PayModel treats a null result as no transition, and
   * (WaitingPay, Callback) is one such unmapped pair.
   */
  public static PayState getTargetStatus(PayState currentStatus, PayEvent event) {
    return STATE_MACHINE.getTargetStatus(currentStatus, event);
  }

}
