/*
 * Result types for device risk checks: an abstract generic base holds a detected flag and an
 * optional payload, and each nested subclass fixes the payload type and reports its RiskEnum
 * through getType. Checkers such as RootDetector, SimStateChecker and VpnChecker build one
 * subclass and return it from check, so callers can branch on getType and read findings from
 * getValue. Subclasses with a Void payload carry only the flag, while list subclasses carry text
 * lines describing what was found.
 */
package app.risk;

import com.zx.sercurity.RiskEnum;

import java.util.List;

/**
 * 所有的检查的结果
 */
public abstract class RiskResult2<T> {

    /**
     * Public and mutable; there is setValue but no setter for this flag, so any change to it goes
     * through the field directly.
     */
    public boolean detected;
    /**
     * Stays null unless a two-argument constructor or setValue supplies it; for Void subclasses it
     * can only ever be null.
     */
    public T value;

    /**
     * Defaults to not detected; the subclasses here call only the one- and two-argument forms.
     */
    public RiskResult2() {
        this.detected = false;
    }

    public RiskResult2(boolean detected) {
        this.detected = detected;
    }

    public RiskResult2(boolean detected, T value) {
        this.detected = detected;
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public boolean getDetected() {
        return detected;
    }

    public void setValue(T value) {
        this.value = value;
    }

    /**
     * Each subclass returns exactly one fixed RiskEnum constant.
     */
    public abstract RiskEnum getType();

    public static class ApplicationRisk extends
            RiskResult2<List<String>> {

        public ApplicationRisk(boolean detected) {
            super(detected);
        }

        /**
         * Passing a list marks the risk detected even if the list is empty, because detected is
         * fixed to true.
         */
        public ApplicationRisk(List<String> value) {
            super(true, value);
        }

        @Override
        public RiskEnum getType() {
            return RiskEnum.ApplicationRisk;
        }
    }

    /**
     * Has no payload, so getValue returns null.
     */
    public static class VpnRisk extends RiskResult2<Void> {

        public VpnRisk(boolean detected) {
            super(detected);
        }


        @Override
        public RiskEnum getType() {
            return RiskEnum.VPNRisk;
        }
    }

    public static class RootRisk extends RiskResult2<List<String>> {

        public RootRisk(boolean detected) {
            super(detected);
        }

        /**
         * Unlike ApplicationRisk, the caller sets the flag separately; RootDetector passes false
         * with an empty list and true with a non-empty one.
         */
        public RootRisk(boolean detected, List<String> value) {
            super(detected, value);
        }

        @Override
        public RiskEnum getType() {
            return RiskEnum.RootRisk;
        }
    }

    public static class DebugModeRisk extends RiskResult2<Void> {

        public DebugModeRisk(boolean detected) {
            super(detected);
        }

        @Override
        public RiskEnum getType() {
            return RiskEnum.DebugMode;
        }
    }

    public static class EmulatorRisk extends RiskResult2<Void> {

        public EmulatorRisk(boolean detected) {
            super(detected);
        }

        @Override
        public RiskEnum getType() {
            return RiskEnum.IsEmulator;
        }
    }

    public static class NoSimRisk extends RiskResult2<Void> {

        public NoSimRisk(boolean detected) {
            super(detected);
        }

        @Override
        public RiskEnum getType() {
            return RiskEnum.NoSIM;
        }
    }

    public static class ChargingRisk extends RiskResult2<Void> {

        public ChargingRisk(boolean detected) {
            super(detected);
        }

        @Override
        public RiskEnum getType() {
            return RiskEnum.ChargingRisk;
        }
    }

    public static class BatteryRisk extends RiskResult2<Void> {

        public BatteryRisk(boolean detected) {
            super(detected);
        }

        @Override
        public RiskEnum getType() {
            return RiskEnum.BatteryRisk;
        }
    }

    public static class MovementRisk extends RiskResult2<Void> {

        public MovementRisk(boolean detected) {
            super(detected);
        }

        @Override
        public RiskEnum getType() {
            return RiskEnum.MovementDetectorRisk;
        }
    }


    public static class CustomCertificateRisk extends
            RiskResult2<List<String>> {

        public CustomCertificateRisk(boolean detected) {
            super(detected);
        }

        /**
         * Same rule as ApplicationRisk: any certificate list, even an empty one, yields detected
         * true.
         */
        public CustomCertificateRisk(List<String> certificates) {
            super(true, certificates);
        }

        @Override
        public RiskEnum getType() {
            return RiskEnum.CustomCertificatesRisk;
        }
    }

    public static class NetProxyRisk extends RiskResult2<Void> {

        public NetProxyRisk(boolean detected) {
            super(detected);
        }

        @Override
        public RiskEnum getType() {
            return RiskEnum.NetProxyRisk;
        }
    }

    public static class MtManagerRisk extends RiskResult2<Void> {

        public MtManagerRisk(boolean detected) {
            super(detected);
        }

        @Override
        public RiskEnum getType() {
            return RiskEnum.MTManagerRisk;
        }
    }

    public static class AccessibilityRisk extends
            RiskResult2<List<String>> {

        public AccessibilityRisk(boolean detected) {
            super(detected);
        }
        /**
         * Any service list marks the risk detected; the boolean constructor leaves the value null.
         */
        public AccessibilityRisk(List<String> accessibilityServices) {
            super(true, accessibilityServices);
        }

        @Override
        public RiskEnum getType() {
            return RiskEnum.AccessibilityServiceRisk;
        }
    }

    public static class IdleRisk extends RiskResult2<Void> {

        public IdleRisk(boolean detected) {
            super(detected);
        }

        @Override
        public RiskEnum getType() {
            return RiskEnum.IDLE;
        }
    }

}
