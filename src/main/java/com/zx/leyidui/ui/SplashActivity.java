/*
 * Routes each launch. On Android 12 and later it installs the compat splash screen and holds it.
 * It then sends first-time users to GuideActivity and everyone else to LoginActivity, and finishes
 * itself.
 */
package com.zx.leyidui.ui;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;

import com.zx.leyidui.util.SPUtil;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The splash screen is installed before super.onCreate, as the compat API requires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            androidx.core.splashscreen.SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
            // A condition that is always true keeps the splash visible until this activity
            // finishes.
            splashScreen.setKeepOnScreenCondition(() -> true);
        }
        super.onCreate(savedInstanceState);
        // A missing key defaults to true, so a fresh install counts as a first launch.
        boolean isFirstLaunch = new SPUtil(this, "app_prefs").getBoolean("is_first_launch", true);
        if (isFirstLaunch) {
            startActivity(new android.content.Intent(this, GuideActivity.class));
        } else {
            startActivity(new android.content.Intent(this, LoginActivity.class));
        }
        finish();

    }
}
