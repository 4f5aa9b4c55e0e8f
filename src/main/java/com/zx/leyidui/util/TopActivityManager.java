/*
 * init registers lifecycle callbacks that replace the weak reference when an activity is created
 * or resumed. A destroy clears the reference only if it still points at that activity. Activities
 * that were already running when init is called are not seen until one of them is resumed.
 */
package com.zx.leyidui.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Tracks the activity on top through the application's lifecycle callbacks. The activity is held
 * weakly and dropped when it is destroyed, so getTopActivity gives null when none is alive.
 */
public class TopActivityManager {

    /**
     * The reference starts out empty, so getTopActivity gives null before any activity has been
     * created.
     */
    private static WeakReference<Activity> topActivity = new WeakReference<>(null);

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Setting the reference on create as well makes a new activity reachable before
                // its first resume.
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // The identity check stops a finished background activity from clearing the
                // current one. For example, if A is resumed, B opens on top and A is then
                // destroyed, B stays recorded.
                if (topActivity.get() == activity) {
                    topActivity = new WeakReference<>(null);
                }
            }
        });
    }

    @Nullable
    public static Activity getTopActivity() {
        return topActivity.get();
    }
}
