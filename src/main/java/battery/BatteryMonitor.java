/*
 * Wraps the battery broadcast: the constructor registers a receiver at once, onReceive passes each
 * update to every listener, and release unregisters it for good, since nothing registers again.
 * Listeners sit in a copy-on-write list, so adding or clearing them during a broadcast does not
 * disturb the loop in progress. The static helpers need no instance and read the sticky battery
 * intent.
 */
package battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listens to ACTION_BATTERY_CHANGED from creation until release and tells its listeners about the
 * charge state and the level. The static helpers read the last sticky battery broadcast.
 */
public class BatteryMonitor {

    private final Context context;
    private final List<ChargeStateListener> listeners = new CopyOnWriteArrayList<>();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A full battery counts as charging, so it reports onCharging.
            boolean charging = isCharging(intent);
            for (ChargeStateListener listener : listeners) {
                if (charging) {
                    listener.onCharging();
                } else {
                    listener.onDischarging();
                }
                // Follows the charge callback on every broadcast, whether or not the state
                // changed.
                listener.onBatteryChanged();
            }
        }
    };
    private boolean registered;

    public BatteryMonitor(Context context) {
        // Holding the application context keeps no reference to an activity passed in.
        this.context = context.getApplicationContext();
        this.context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        registered = true;
    }

    public void addListener(ChargeStateListener listener) {
        listeners.add(listener);
    }

    public void release() {
        listeners.clear();
        // The flag makes a second release skip unregistering.
        if (registered) {
            registered = false;
            context.unregisterReceiver(receiver);
        }
    }

    /**
     * Battery level in percent, or a negative number when it is unknown.
     */
    public static float batteryLevel(Context context) {
        Intent intent = stickyBatteryIntent(context);
        if (intent == null) {
            return -1;
        }
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // A missing extra reads as -1, and a zero scale would divide by zero, so both give -1.
        if (level < 0 || scale <= 0) {
            return -1;
        }
        // Example: level 45 on scale 50 gives 90.0.
        return level * 100f / scale;
    }

    public static boolean isCharging(Context context) {
        Intent intent = stickyBatteryIntent(context);
        return intent != null && isCharging(intent);
    }

    private static boolean isCharging(Intent intent) {
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    private static Intent stickyBatteryIntent(Context context) {
        // A null receiver registers nothing and returns the last sticky battery intent, or null if
        // there is none.
        return context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }
}
