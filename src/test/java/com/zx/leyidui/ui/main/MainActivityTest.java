package com.zx.leyidui.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zx.leyidui.R;
import com.zx.leyidui.Screens;
import com.zx.leyidui.stub.server.StubBackend;
import com.zx.leyidui.stub.server.StubState;
import com.zx.leyidui.stub.server.StubTables;
import com.zx.leyidui.ui.product.help.HelpWatchActivity;
import com.zx.leyidui.util.EncryptUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shell around the tabs: tabs, update prompt, banner ad, clipboard link, exit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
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
    public void bottomBarSwitchesPages() throws Exception {
        Activity main = screens.signIn(StubState.SEED_WX_CODE);
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        ViewPager pager = main.findViewById(R.id.viewpager);
        nav.setSelectedItemId(R.id.main_tab_item_special);
        screens.settle();
        assertEquals(1, pager.getCurrentItem());
        nav.setSelectedItemId(R.id.main_tab_item_mine);
        screens.settle();
        assertEquals(4, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.nick_name).isShown());
        nav.setSelectedItemId(R.id.main_tab_item_home);
        screens.settle();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void forcedUpdateOffersOnlyTheDownload() throws Exception {
        StubTables.updateType(backend, 2);
        screens.signIn(StubState.SEED_WX_CODE);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        dialog.findViewById(R.id.tv_sure).performClick();
        Intent view = screens.next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(StubTables.appLink(backend), view.getDataString());
    }

    @Test
    public void homeBannerReportsItsShowAndClick() throws Exception {
        Activity main = screens.signIn(StubState.SEED_WX_CODE);
        assertEquals(1, StubTables.adReports(backend, 4, 1));
        View ad = findText(main.findViewById(R.id.banner_container), "广告");
        assertNotNull(ad);
        ad.performClick();
        screens.settle();
        assertEquals(1, StubTables.adReports(backend, 4, 2));
    }

    @Test
    public void copiedHelpLinkOpensTheFriendsHelpPage() throws Exception {
        copy("https://h5.share-page.example/?orderId=" + EncryptUtils.encrypt("leyidui://help?orderId=42") + "&h5=1");
        screens.signIn(StubState.SEED_WX_CODE);
        Intent help = screens.next();
        assertEquals(HelpWatchActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(42, help.getIntExtra("orderId", 0));
    }

    @Test
    public void copiedLinkWithABadOrderIdSaysSo() throws Exception {
        copy("https://h5.share-page.example/?orderId=" + EncryptUtils.encrypt("leyidui://help?orderId=x42") + "&h5=1");
        screens.signIn(StubState.SEED_WX_CODE);
        assertEquals("解析分享信息错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        Activity main = screens.signIn(StubState.SEED_WX_CODE);
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.tv_cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
    }

    private static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", text));
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
