/*
 * Mutable holder for one risk report: its RiskEnum type is fixed at construction, while the
 * processing state, the handled flag and the payload of type T can be replaced later. markHandled
 * can only set handled to true, and nothing here sets it back.
 */
package app.risk;

import com.zx.sercurity.ProcessState;
import com.zx.sercurity.RiskEnum;

/**
 * T 数据类型
 */
public class RiskResult<T> {

  // 处理状态
  public ProcessState state;

  // 是否已被感知
  public boolean handled;

  // 风险的枚举类型
  public final RiskEnum riskType;
  // 参数类型
  public T payload;

  // 赋值
  public RiskResult(ProcessState state, boolean handled, RiskEnum riskType, T payload) {
    this.state = state;
    this.handled = handled;
    this.riskType = riskType;
    this.payload = payload;
  }

  // 获取参数
  public T getPayload() {
    return payload;
  }

  // 获取风险类型
  public RiskEnum getRiskType() {
    return riskType;
  }

  // 获取异步任务的运行状态
  public ProcessState getState() {
    return state;
  }

  // 是否已被感知
  public boolean isHandled(){
    return handled;
  }

  // 设置异步任务的运行状态
  public void setState(ProcessState state) {
    this.state = state;
  }

  // 标记为已被感知
  public void markHandled(){
    this.handled=true;
  }

  // 设置结果值
  public void setResult(T payload) {
    this.payload = payload;
  }

}
