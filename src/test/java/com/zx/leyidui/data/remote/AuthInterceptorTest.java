/*
 * Tests the app's forced return to login. Each test signs in through Screens with the seed WeChat
 * code against a fresh StubBackend, then opens the points record screen, which calls the server.
 * It then checks which app screen starts next and whether the stored login survives. An expired
 * session must start LoginActivity with FLAG_ACTIVITY_CLEAR_TASK and clear the stored login. A
 * stopped backend must start no screen and keep the login.
 */
package com.zx.leyidui.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zx.leyidui.Screens;
import com.zx.leyidui.stub.server.StubBackend;
import com.zx.leyidui.stub.server.StubState;
import com.zx.leyidui.stub.server.StubTables;
import com.zx.leyidui.ui.LoginActivity;
import com.zx.leyidui.ui.mine.points.PointsRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The forced re-login when the server no longer knows the session, and what must not force it. */
@RunWith(RobolectricTestRunner.class)
public class AuthInterceptorTest {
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

    /**
     * The login the app keeps under TAG_LOGIN in "standard_app_prefs"; null means the session was
     * cleared.
     */
    private static String storedLogin() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("standard_app_prefs", 0).getString("TAG_LOGIN", null);
    }

    /** Opens a screen that calls the server, and returns the app screen started next, if any. */
    private Intent callTheServer() throws Exception {
        screens.launch(PointsRecordActivity.class);
        // Does not wait itself: launch already settled for about 2 s. Skips started intents
        // without a component, such as a permission request, and returns the first app screen, or
        // null if none was started.
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    @Test
    public void expiredSessionSendsThePersonBackToLogin() throws Exception {
        screens.signIn(StubState.SEED_WX_CODE);
        StubTables.expireSessions(backend);
        Intent login = callTheServer();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(storedLogin());
    }

    @Test
    public void anUnreachableServerKeepsTheSession() throws Exception {
        screens.signIn(StubState.SEED_WX_CODE);
        // With the backend gone the call gets no server answer at all, which is not an expired
        // session.
        backend.stop();
        assertNull(callTheServer());
        assertNotNull(storedLogin());
    }

    @Test
    public void aSecondExpiryAfterSigningInAgainAlsoReturnsToLogin() throws Exception {
        for (int i = 0; i < 2; i++) {
            screens.signIn(StubState.SEED_WX_CODE);
            StubTables.expireSessions(backend);
            Intent login = callTheServer();
            assertNotNull("expiry " + (i + 1), login);
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        }
    }
}
