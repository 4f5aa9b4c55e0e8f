/*
 * Exercises MainActivity against a stub backend that is started anew for each test. It covers
 * bottom-tab paging, the forced update dialog, banner ad reports, and links read from the
 * clipboard at sign-in or on return to Main. It also covers the exit prompt and the risk dialog,
 * raised either by device developer settings or by a server answer. Each test signs in with the
 * seeded WeChat code through Screens. Dialogs are checked through ShadowDialog, toasts through
 * ShadowToast, and started screens through Screens.next().
 */
package com.zx.leyidui.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zx.leyidui.R;
import com.zx.leyidui.Views;
import com.zx.leyidui.Screens;
import com.zx.leyidui.stub.server.StubBackend;
import com.zx.leyidui.stub.server.StubState;
import com.zx.leyidui.stub.server.StubTables;
import com.zx.leyidui.ui.product.cloud.CloudProductDetailActivity;
import com.zx.leyidui.ui.product.help.HelpWatchActivity;
import com.zx.leyidui.ui.setting.SettingActivity;
import com.zx.leyidui.util.EncryptUtils;
import com.zx.leyidui.data.remote.RequestBodyCreator;
import com.zx.leyidui.dialog.AppUpdateDialog;
import com.zx.leyidui.dialog.ExitAppDialog;
import com.zx.leyidui.dialog.RiskDialog;
import com.zx.sercurity.RiskEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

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
        // As the assertions show, pager pages follow the bottom menu: special is page 1, mine is
        // page 4 and home is page 0.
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
        // The stub's update type is set before sign-in so that the update check made then receives
        // it. With this value the dialog is expected to hide cancel.
        StubTables.updateType(backend, 2);
        screens.signIn(StubState.SEED_WX_CODE);
        Dialog dialog = shown(AppUpdateDialog.class);
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        dialog.findViewById(R.id.tv_sure).performClick();
        Intent view = screens.next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Download opens an ACTION_VIEW intent whose URI must equal the app link stored in the
        // stub.
        assertEquals(StubTables.appLink(backend), view.getDataString());
    }

    @Test
    public void homeBannerReportsItsShowAndClick() throws Exception {
        Activity main = screens.signIn(StubState.SEED_WX_CODE);
        // adReports counts the reports the stub received for these arguments. One report is
        // expected right after sign-in, and one more with the last argument 2 after the click.
        assertEquals(1, StubTables.adReports(backend, 4, 1));
        View ad = Views.text(main.findViewById(R.id.banner_container), "广告");
        assertNotNull(ad);
        ad.performClick();
        screens.settle();
        assertEquals(1, StubTables.adReports(backend, 4, 2));
    }

    @Test
    public void copiedHelpLinkOpensTheFriendsHelpPage() throws Exception {
        // The clipboard is filled before sign-in so that the check at start sees it. The share
        // link wraps an encrypted app URI in its orderId parameter, and that URI's orderId 42 must
        // arrive as the intent's orderId extra.
        copy("https://h5.share-page.example/?orderId=" + EncryptUtils.encrypt("leyidui://help?orderId=42") + "&h5=1");
        screens.signIn(StubState.SEED_WX_CODE);
        Intent help = screens.next();
        assertEquals(HelpWatchActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(42, help.getIntExtra("orderId", 0));
    }

    @Test
    public void linkCopiedWhileSignedInOpensTheSharedProductOnReturn() throws Exception {
        Activity main = screens.signIn(StubState.SEED_WX_CODE);
        copy("https://h5.share-page.example/?orderId=" + EncryptUtils.encrypt("leyidui://share?userId=1&goodsId=1001") + "&h5=1");
        // away from Main and back: the check runs 100 ms after Main resumes
        screens.launch(new Intent(main, SettingActivity.class)).finish();
        screens.settle();
        // Without this 100 ms advance of the main looper, screens.next() would be read before the
        // delayed check has started the product screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent cloud = screens.next();
        assertEquals(CloudProductDetailActivity.class.getName(), cloud.getComponent().getClassName());
        // userId=1 and goodsId=1001 from the shared URI are expected back as MASTER_ID and
        // ITEM_ID.
        assertEquals(1, cloud.getIntExtra("MASTER_ID", 0));
        assertEquals(1001, cloud.getIntExtra("ITEM_ID", 0));
    }

    @Test
    public void copiedLinkWithABadOrderIdSaysSo() throws Exception {
        // An orderId that is not a number, x42, must end in the parse-error toast instead of
        // opening a screen.
        copy("https://h5.share-page.example/?orderId=" + EncryptUtils.encrypt("leyidui://help?orderId=x42") + "&h5=1");
        screens.signIn(StubState.SEED_WX_CODE);
        assertEquals("解析分享信息错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        Activity main = screens.signIn(StubState.SEED_WX_CODE);
        // onBackPressed is called directly. Cancel must then close ExitAppDialog and leave Main
        // running.
        main.onBackPressed();
        Dialog exit = shown(ExitAppDialog.class);
        exit.findViewById(R.id.tv_cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void developerOptionsOnTheDeviceBlockTheApp() throws Exception {
        // Developer options are turned on in the global settings before sign-in, so the risk check
        // at start finds them. The dialog text must contain the DebugMode description.
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        screens.signIn(StubState.SEED_WX_CODE);
        Dialog risk = shown(RiskDialog.class);
        assertTrue(((TextView) risk.findViewById(R.id.content)).getText().toString().contains(RiskEnum.DebugMode.getDescription()));
    }

    @Test
    public void serverRiskAnswerBlocksTheApp() throws Exception {
        MainActivity main = (MainActivity) screens.signIn(StubState.SEED_WX_CODE);
        Map<String, Object> replayed = new HashMap<>();
        replayed.put("placeType", 1);
        // The request body repeats the same request id. The stub is expected to answer this with a
        // risk result that the app shows as a RiskDialog naming the signed-in user's id.
        replayed.put("requestIds", Arrays.asList("r1", "r1"));
        // blockingFirst makes the call on the test thread and waits for its first reply before the
        // dialog is looked for.
        main.adApiService.getReward(RequestBodyCreator.createJson(replayed)).blockingFirst();
        screens.settle();
        Dialog risk = shown(RiskDialog.class);
        assertEquals("检测到重复领取奖励，账号存在风险", ((TextView) risk.findViewById(R.id.content)).getText().toString());
        assertEquals("用户ID：" + StubTables.user(backend, StubState.SEED_WX_CODE).id,
                ((TextView) risk.findViewById(R.id.userInfo)).getText().toString());
    }

    /** The latest dialog of this kind, which must be showing. */
    private static Dialog shown(Class<? extends Dialog> kind) {
        // Scans every dialog shown so far and keeps the last match, so an older dialog of the same
        // class cannot hide a newer one. It fails with the class's simple name if none matched,
        // and also if the match is no longer showing.
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (kind.isInstance(d)) found = d;
        assertNotNull(kind.getSimpleName(), found);
        assertTrue(found.isShowing());
        return found;
    }

    private static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Sets the primary clip that the sign-in and resume link checks are tested against.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", text));
    }
}
