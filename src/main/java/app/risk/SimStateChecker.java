/*
 * Reports a NoSimRisk whenever the SIM state from the telephony service is anything other than
 * ready.
 */
package app.risk;

import android.content.Context;
import android.telephony.TelephonyManager;

public class SimStateChecker implements RiskCheck<RiskResult2.NoSimRisk> {
    public SimStateChecker() {
    }

    public boolean isSimReady(Context context) {
        // A null service also counts as not ready, which makes check report the risk.
        TelephonyManager telMgr = (TelephonyManager)context.getSystemService("phone");
        if (telMgr != null) {
            int simState = telMgr.getSimState();
            //5 即 SIM_STATE_READY
            return simState == 5;
        }
        return false;
    }

    @Override
    public RiskResult2.NoSimRisk check(Context context) {
        boolean risk = !this.isSimReady(context);
        return risk ? new RiskResult2.NoSimRisk(true) : new RiskResult2.NoSimRisk(false);
    }
}
