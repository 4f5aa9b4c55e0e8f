package com.zx.leyidui;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.map.geolocation.TencentLocationManager;
import com.zx.leyidui.stub.server.StubBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test (surefire's default run leaves it out): {@code mvn -B -q test -Dtest=AppStart}.
 * Starts the backend stand-in, launches the manifest's LAUNCHER activity under MApplication and follows the app's
 * own first screens as a person would: the guide on first launch, the login screen and its consent popup, a WeChat
 * login through the WeChat stand-in, then MainActivity and each of its tabs. Each screen's visible view tree is
 * printed, and a PNG of it is written to target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class AppStart {
    private static StubBackend backend;
    private static final File OUT = new File("target/start");
    private final Screens screens = new Screens();
    private int shot;

    @BeforeClass
    public static void startBackend() {
        backend = StubBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        OUT.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        putDeviceInShenzhen(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        screens.launch(launch); // the splash hands on at once

        Activity guide = screens.follow();
        show("guide", guide);
        guide.findViewById(R.id.btnSkip).performClick();

        Activity login = screens.follow();
        show("login", login);
        Dialog tips = ShadowDialog.getLatestDialog();
        if (tips != null && tips.isShowing()) {
            show("login-tips", tips.getWindow().getDecorView());
            tips.findViewById(R.id.tv_ok).performClick();
        }
        ((android.widget.CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        login.findViewById(R.id.wechatLoginButton).performClick();

        screens.follow(); // WeChat answers the app's WXEntryActivity with an auth code
        Activity main = screens.follow();
        show("main", main);
        Dialog risk = ShadowDialog.getLatestDialog();
        if (risk != null && risk != tips && risk.isShowing()) {
            show("main-dialog", risk.getWindow().getDecorView()); // what the main screen opens over itself
        }

        ViewPager pager = main.findViewById(R.id.viewpager);
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        for (int i = 0; i < nav.getMenu().size(); i++) {
            nav.setSelectedItemId(nav.getMenu().getItem(i).getItemId());
            screens.settle();
            show("main-tab-" + pager.getCurrentItem(), main);
        }

        // The pages without a bottom item: City from the home title bar's location label, Points from Mine's
        // "earn points".
        nav.setSelectedItemId(R.id.main_tab_item_home);
        main.findViewById(R.id.point).performClick(); // the home tab's inner 积分兑换 page
        screens.settle();
        show("main-home-redeem", main);
        main.findViewById(R.id.location_name).performClick();
        screens.settle();
        show("main-city", main);
        nav.setSelectedItemId(R.id.main_tab_item_mine);
        main.findViewById(R.id.earn_credits).performClick();
        screens.settle();
        show("main-points", main);
    }

    /** Location permission granted and a last known fix that the geocoder names (the location stand-in reads both). */
    private static void putDeviceInShenzhen(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(22.5431);
        fix.setLongitude(114.0579);
        fix.setTime(System.currentTimeMillis());
        ShadowLocationManager locations = shadowOf(app.getSystemService(LocationManager.class));
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        Address address = new Address(Locale.CHINA);
        address.setLocality("深圳市");
        Bundle extras = new Bundle();
        extras.putString("adcode", "440304");
        address.setExtras(extras);
        shadowOf(TencentLocationManager.getInstance(app).getGeocoder()).setFromLocation(Collections.singletonList(address));
    }

    private void show(String name, Activity activity) throws Exception {
        show(name, activity.getWindow().getDecorView());
    }

    private void show(String name, View root) throws Exception {
        System.out.println("==== " + name + " ====");
        print(root, "");
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(OUT, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(picture: " + file + ")");
    }

    private void print(View view, String indent) {
        if (!view.isShown()) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id without a resource name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
