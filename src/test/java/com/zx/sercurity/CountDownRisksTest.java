/*
 * Drives ChargingRiskCountDown and BatteryRiskCountDown with battery broadcasts and inspects their
 * scheduled checkFuture and their listener events. Each test starts a check, sends battery states
 * in order and asserts when the countdown is scheduled, kept, replaced or dropped. It then runs
 * the countdown's task directly instead of waiting hours, and compares the recorded event
 * sequence.
 */
package com.zx.sercurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.risk.AsyncRiskListener;
import app.risk.RiskResult;

/** The battery risks count down while the phone sits still on its charger, and restart or stop on the battery's own news. */
@RunWith(RobolectricTestRunner.class)
public class CountDownRisksTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance for each test method, so each test starts with an empty
     * event list.
     */
    private final List<String> events = new ArrayList<>();
    private final AsyncRiskListener listener = new AsyncRiskListener() {
        @Override
        public void onFindAsyncRisk(RiskResult<?> result) {
            events.add("found " + result.getRiskType());
        }

        @Override
        public void onAsyncRiskStateChange(RiskResult<?> result) {
            events.add(result.getState().name());
        }
    };

    @Test
    public void chargingCountsTwoHoursOfUnbrokenChargeAndUnpluggingStopsIt() {
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 50);
        ChargingRiskCountDown charging = new ChargingRiskCountDown(listener);
        charging.startCheck(app);
        assertNull(charging.checkFuture); // not on the charger: nothing counts

        battery(BatteryManager.BATTERY_STATUS_CHARGING, 51);
        Future<?> countdown = charging.checkFuture;
        // A two-hour countdown is scheduled at 120 minutes; the margin allows for time spent
        // before this check, since getDelay truncates, for example to 119.
        assertTrue(charging.checkFuture.getDelay(TimeUnit.MINUTES) > 115);
        battery(BatteryManager.BATTERY_STATUS_CHARGING, 52); // still charging: the same countdown runs on
        // The same Future shows that a new level while still charging does not restart the
        // charging countdown.
        assertSame(countdown, charging.checkFuture);
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 52);
        assertNull(charging.checkFuture);
        // The task is called directly; it reports the risk even after the unplug above.
        charging.getTask().run(); // what the countdown does when it runs out
        // Every state change is recorded before the found event that the direct task run adds
        // last.
        assertEquals(List.of("RUNNING", "STOP", "RUNNING", "STOP", "found ChargingRisk"), events);
        charging.destroy();
    }

    @Test
    public void batteryCountdownRestartsOnlyWhenTheLevelMoves() {
        battery(BatteryManager.BATTERY_STATUS_CHARGING, 57);
        BatteryRiskCountDown level = new BatteryRiskCountDown(listener);
        level.startCheck(app);
        Future<?> countdown = level.checkFuture;
        // One hour is 60 minutes, checked with the same margin as the two-hour case.
        assertTrue(level.checkFuture.getDelay(TimeUnit.MINUTES) > 55);
        // The status change from charging to full is ignored; only a change of level matters to
        // this countdown.
        battery(BatteryManager.BATTERY_STATUS_FULL, 57); // the level stands still: the hour keeps running
        assertSame(countdown, level.checkFuture);
        battery(BatteryManager.BATTERY_STATUS_CHARGING, 58);
        assertNotSame(countdown, level.checkFuture);
        // A level change cancels the running countdown and schedules a new one, rather than
        // leaving both alive.
        assertTrue(countdown.isCancelled());
        level.getTask().run();
        // Only one RUNNING appears, so replacing the countdown on a level change raises no state
        // change.
        assertEquals(List.of("RUNNING", "found BatteryRisk"), events);
        level.destroy();
    }

    private void battery(int status, int percent) {
        // The broadcast is sticky, so a receiver registered later, at startCheck, still gets the
        // latest battery state; a scale of 100 makes the level a percent.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_LEVEL, percent)
                .putExtra(BatteryManager.EXTRA_SCALE, 100));
        // Broadcasts are delivered through the main looper, so it is idled to run them before the
        // next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
