/*
 * Concrete preferences manager backed by the private file named by PREFS_NAME, which is opened on
 * first access rather than at construction.
 */
package com.zx.leyidui.util.sharedpreference;

import javax.inject.Inject;

import android.app.Application;
import android.content.Context;

public class StandardPreferencesManager extends BasePreferencesManager {
    
    private static final String PREFS_NAME = "standard_app_prefs";
    @Inject
    public StandardPreferencesManager(Application context) {
        super(context);
    }
    @Override
    public void initialize(Context context) {
        if (sharedPreferences == null) {
            // The null check is repeated inside the lock, so two threads that both saw null assign
            // the field only once.
            synchronized (this) {
                if (sharedPreferences == null) {
                    sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                }
            }
        }
    }
}
