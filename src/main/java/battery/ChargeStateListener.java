package battery;

/**
 * Hears the battery broadcasts a BatteryMonitor receives. Every method has an empty default, so a
 * listener implements only what it needs. onCharging or onDischarging comes with every broadcast,
 * not only when the state flips.
 */
public interface ChargeStateListener {

    default void onCharging() {
    }

    default void onDischarging() {
    }

    default void onBatteryChanged() {
    }
}
