/*
 * Checks that signing in with the seeded WeChat code opens MainActivity, and that the Mine tab
 * then shows the nickname the stub backend holds for that user. A StubBackend is started before
 * each test and stopped after it.
 */
package com.zx.leyidui.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.zx.leyidui.R;
import com.zx.leyidui.Screens;
import com.zx.leyidui.stub.server.StubBackend;
import com.zx.leyidui.stub.server.StubState;
import com.zx.leyidui.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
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

    @Test
    public void weChatLoginOpensMainWithTheServersUser() throws Exception {
        Activity main = screens.signIn(StubState.SEED_WX_CODE);
        assertTrue(main instanceof MainActivity);
        screens.settle();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.bottom_navigation))
                .setSelectedItemId(R.id.main_tab_item_mine);
        screens.settle();
        // The expected name is the seeded user's nickname. Both the Mine tab selection and the
        // settle before this line come first, so that nick_name is filled in before it is read.
        assertEquals("乐益兑用户", ((TextView) main.findViewById(R.id.nick_name)).getText().toString());
    }
}
