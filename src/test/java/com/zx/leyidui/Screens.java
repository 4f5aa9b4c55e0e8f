package com.zx.leyidui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CheckBox;

import app.risk.RiskManager;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zx.leyidui.ui.LoginActivity;
import com.zx.leyidui.wxapi.WXEntryActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Drives the app's screens under Robolectric as the system would: a back stack where the screen below pauses and
 * stops, a finished screen is destroyed and the one below comes back, and a started screen is taken from the app's
 * own startActivity calls. Background calls to the backend stand-in get time to answer.
 */
public class Screens {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /**
     * Each test is a new start of the app, so the risk checks' singleton, which holds receivers registered with the
     * last test's application, starts anew too.
     */
    public Screens() {
        RiskManager.instance = null;
    }

    public Activity launch(Class<? extends Activity> cls) throws Exception {
        return launch(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    @SuppressWarnings("unchecked")
    public Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) below.pause();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).create();
        stack.push(controller);
        if (!controller.get().isFinishing()) {
            controller.start().postCreate(null).resume().visible();
            if (below != null) below.stop();
        }
        Activity activity = controller.get();
        settle();
        return activity;
    }

    /** The next screen the app starts, launched. */
    public Activity follow() throws Exception {
        return launch(next());
    }

    /** The next screen the app starts (the system's permission request is not one), waiting up to 10 s for it. */
    public Intent next() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 100; i++) {
            idle();
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) continue;
            if (intent != null) return intent;
            Thread.sleep(100);
        }
        throw new AssertionError("no screen followed");
    }

    /** Lets the background calls answer and the main thread take their results (about 2 s). */
    public void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(100);
        }
        idle();
    }

    /** The top screen rebuilt from its saved state, as after the phone is turned. */
    public Activity recreate() {
        return stack.peek().recreate().get();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /**
     * Signs in through the app's own path: the login screen (consent ticked, WeChat button), then WeChat's answer
     * with this auth code in place of the one the WeChat stand-in makes up.
     */
    public Activity signIn(String wxCode) throws Exception {
        Activity login = launch(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        login.findViewById(R.id.wechatLoginButton).performClick();
        next();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = wxCode;
        resp.state = "wechat_sdk_app";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        launch(new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras));
        return follow();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        boolean popped = false;
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            popped = true;
        }
        if (popped && !stack.isEmpty()) stack.peek().restart().resume();
    }
}
