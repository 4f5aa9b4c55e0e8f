package com.zx.leyidui.util.sharedpreference;

import javax.inject.Inject;

import android.app.Application;
import android.content.Context;

/**
 * Preferences bound under @SecurePref. Keeps its values in a private file of its own, apart from
 * StandardPreferencesManager's.
 */
public class SecurePreferencesManager extends BasePreferencesManager {

    private static final String PREFS_NAME = "secure_app_prefs";
    @Inject
    public SecurePreferencesManager(Application context) {
        super(context);
    }
    @Override
    public void initialize(Context context) {
        if (sharedPreferences == null) {
            synchronized (this) {
                if (sharedPreferences == null) {
                    sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                }
            }
        }
    }
}
