/*
 * Tests the settings screen reached from the Mine tab against a fresh stub server. Each test signs
 * in, selects the Mine tab, taps the settings entry and follows the started activity. The tests
 * check that an agreement loads its configured URL with its title. They check that logout ends the
 * session on the server and in local preferences and returns to login with a cleared task. They
 * also check that the account-deletion page shows its contact text, and that feedback is thanked
 * and cleared only when something was typed.
 */
package com.zx.leyidui.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zx.leyidui.R;
import com.zx.leyidui.Screens;
import com.zx.leyidui.Views;
import com.zx.leyidui.config.Config;
import com.zx.leyidui.stub.server.StubBackend;
import com.zx.leyidui.stub.server.StubState;
import com.zx.leyidui.stub.server.StubTables;
import com.zx.leyidui.ui.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The settings screen, reached from the Mine tab: agreements, delete account, feedback, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private StubBackend backend;
    private final Screens screens = new Screens();

    @Before
    public void startBackend() {
        backend = StubBackend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private Activity openSettings() throws Exception {
        Activity main = screens.signIn(StubState.SEED_WX_CODE);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.main_tab_item_mine);
        screens.settle();
        main.findViewById(R.id.setting).performClick();
        return screens.follow();
    }

    @Test
    public void agreementOpensInAPageWithItsTitle() throws Exception {
        openSettings().findViewById(R.id.yhxy).performClick();
        Activity page = screens.follow();
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.title)).getText().toString());
        // The Robolectric WebView shadow records the last URL passed to it, which must be
        // Config.YHXY.
        assertEquals(Config.YHXY, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLogin() throws Exception {
        // The user is fetched before logging out so the server-side session can be checked
        // afterwards.
        StubState.User user = StubTables.user(backend, StubState.SEED_WX_CODE);
        openSettings().findViewById(R.id.logout).performClick();
        Intent login = screens.next();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The clear-task flag drops the signed-in screens, so back from login cannot return to
        // them.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(StubTables.signedIn(backend, user));
        // The stored login entry must be removed, and the null default makes a missing key pass.
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("standard_app_prefs", 0)
                .getString("TAG_LOGIN", null));
    }

    @Test
    public void deleteAccountPageOpens() throws Exception {
        openSettings().findViewById(R.id.zhzx).performClick();
        Activity page = screens.follow();
        assertEquals("注销账号", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
        // The height check counts only text that has been laid out and takes up space, so a hidden
        // view holding the same words would not pass.
        assertFalse(Views.all(Views.root(page), v -> v instanceof TextView && v.getHeight() > 0
                && ((TextView) v).getText().toString().contains("联系客服")).isEmpty());
    }

    @Test
    public void feedbackIsThankedAndClearedButNotWhenEmpty() throws Exception {
        openSettings().findViewById(R.id.jyfk).performClick();
        Activity page = screens.follow();
        // The toast count is taken before the empty submit; an equal count afterwards shows that
        // the empty submit raised no toast at all.
        int toasts = ShadowToast.shownToastCount();
        page.findViewById(R.id.submit).performClick();
        assertEquals(toasts, ShadowToast.shownToastCount());
        EditText content = page.findViewById(R.id.et_content);
        content.setText("希望多上一些日用品");
        page.findViewById(R.id.submit).performClick();
        assertEquals("提交成功，感谢您的反馈！", ShadowToast.getTextOfLatestToast());
        // After a successful submit the input is emptied.
        assertEquals("", content.getText().toString());
    }
}
