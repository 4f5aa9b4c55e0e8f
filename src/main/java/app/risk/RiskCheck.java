/*
 * Contract for one synchronous check returning its own RiskResult2 subtype for a context.
 */
package app.risk;

import android.content.Context;

/**
 * 纯粹的主动检测 --只管 check
 *
 */
public interface RiskCheck<T extends RiskResult2<?>> {

  T check(Context context);
}
