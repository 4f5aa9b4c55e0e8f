/*
 * Tracks one payment's progress through the payment state machine, holding the current and
 * previous state plus the order id and order view object. transferStatusByEvent asks
 * PayStateMachine for the target state and posts each change to currentStateEvent so observers can
 * react. An event with no mapped transition leaves both states unchanged and is only logged.
 */
package com.zx.leyidui.model.pay.payMachine;

import com.zx.leyidui.model.livedata.SingleLiveEvent;
import com.zx.leyidui.model.pay.PayOrderVo;
import com.zx.leyidui.util.LogUtil;

public class PayModel {

  private PayState currentState = PayState.IDLE;
  private PayState lastState = PayState.IDLE;

  public Integer payOrderId;

  private PayOrderVo payOrderVo;

  public final SingleLiveEvent<PayState> currentStateEvent = new SingleLiveEvent<>();

  public void reset() {
    // Clears the order data, returns both states to IDLE and posts IDLE so observers see the
    // restart.
    currentState = lastState = PayState.IDLE;
    payOrderId = null;
    payOrderVo = null;
    currentStateEvent.postValue(currentState);
  }

  /**
   * Restarts from a caller-chosen state, such as an error state, while lastState goes back to IDLE
   * and the order data is cleared.
   */
  public void reset(PayState state) {
    currentState = state;
    lastState = PayState.IDLE;
    payOrderId = null;
    payOrderVo = null;
    currentStateEvent.postValue(currentState);
  }


  public Integer getPayOrderId() {
    return payOrderId;
  }

  public PayOrderVo getPayOrderVo() {
    return payOrderVo;
  }

  public void setPayOrderId(Integer payOrderId) {
    this.payOrderId = payOrderId;
  }

  public void setPayOrderVo(PayOrderVo payOrderVo) {
    this.payOrderVo = payOrderVo;
  }

  /**
   * Moves to the state the state machine maps the event to; logs when no such transition exists.
   *
   * @param payEvent the event to apply to the current state
   */
  public void transferStatusByEvent(PayEvent payEvent) {
    PayState targetState = PayStateMachine.getTargetStatus(currentState, payEvent);
    if (targetState != null) {
      // lastState changes only on a valid transition, so it always holds the state just before the
      // latest accepted event.
      lastState = currentState;
      currentState = targetState;
      currentStateEvent.postValue(currentState);
      return;
    }
    LogUtil.e(currentState.state + " cannot transform " + payEvent.event);
  }

}
