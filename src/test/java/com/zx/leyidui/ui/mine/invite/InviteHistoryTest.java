/*
 * Signs in, seeds an assist record for the seeded user on the backend, then launches the
 * invite-history screen directly and checks that the friend's name and the awarded points appear.
 */
package com.zx.leyidui.ui.mine.invite;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zx.leyidui.Views;
import com.zx.leyidui.Screens;
import com.zx.leyidui.stub.server.StubBackend;
import com.zx.leyidui.stub.server.StubState;
import com.zx.leyidui.stub.server.StubTables;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InviteHistoryTest {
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
    public void historyListsTheFriendsWhoHelped() throws Exception {
        screens.signIn(StubState.SEED_WX_CODE);
        // The 200 argument reappears on screen as +200积分.
        StubTables.addAssist(backend, StubTables.user(backend, StubState.SEED_WX_CODE), "好友小李", 2, 200);
        Activity page = screens.launch(InviteHistoryActivity.class);
        assertTrue(Views.shows(Views.root(page), "好友小李"));
        assertTrue(Views.shows(Views.root(page), "+200积分"));
    }
}
