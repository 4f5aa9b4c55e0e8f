package app.risk;

/**
 * 监听异步
 *
 */
public interface AsyncRiskListener {

  /**
   * 检查到风险
   */
  void onFindAsyncRisk(RiskResult<?> result);

  /**
   * 状态发生改变
   */
  void onAsyncRiskStateChange(RiskResult<?> riskResult);
}
