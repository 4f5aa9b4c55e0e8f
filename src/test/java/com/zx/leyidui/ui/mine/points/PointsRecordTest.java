/*
 * Checks the points history screen against a stub backend. One gain of 300 and one spend of 200
 * are seeded for the seed user. The user signs in, opens the mine tab and then the points entry,
 * and both amounts must appear. Selecting the tab at index 2 must then filter the list down to the
 * spend alone. A new stub backend is started before each test and stopped after it, so records do
 * not carry over.
 */
package com.zx.leyidui.ui.mine.points;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.zx.leyidui.R;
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
public class PointsRecordTest {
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
    public void historyListsGainsAndSpendsByTab() throws Exception {
        // Both records are added to the seed user's backend rows before sign-in, so the history
        // already holds them when it first loads.
        StubState.User user = StubTables.user(backend, StubState.SEED_WX_CODE);
        // The sign of the amount decides how a record reads: 300 is shown as "+300积分" and -200 as
        // "-200积分".
        StubTables.addPointRecord(backend, user, 300, "看视频赚积分");
        StubTables.addPointRecord(backend, user, -200, "积分兑换");
        Activity main = screens.signIn(StubState.SEED_WX_CODE);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.main_tab_item_mine);
        screens.settle();
        main.findViewById(R.id.points).performClick();
        Activity page = screens.follow();
        assertTrue(Views.shows(Views.root(page), "+300积分"));
        assertTrue(Views.shows(Views.root(page), "-200积分"));

        TabLayout tabs = page.findViewById(R.id.tab);
        // Index 2 is the third tab. The assertions show it lists spends only, so +300 must
        // disappear while -200 stays.
        tabs.selectTab(tabs.getTabAt(2));
        screens.settle();
        assertTrue(Views.shows(Views.root(page), "-200积分"));
        assertFalse(Views.shows(Views.root(page), "+300积分"));
    }
}
