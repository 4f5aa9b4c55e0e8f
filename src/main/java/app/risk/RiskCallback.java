/*
 * Callback receiving the full result list after each synchronous risk collection.
 */
package app.risk;

import java.util.ArrayList;

/**
 * 主动感知风险校验结果回调
 *
 */
public interface RiskCallback {

  void onRisk(ArrayList<RiskResult2<?>> riskResults);
}
