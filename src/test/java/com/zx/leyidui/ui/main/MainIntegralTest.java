package com.zx.leyidui.ui.main;

import static com.zx.leyidui.Views.find;
import static com.zx.leyidui.Views.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zx.leyidui.R;
import com.zx.leyidui.Screens;
import com.zx.leyidui.Views;
import com.zx.leyidui.dialog.PlayerGroupDialog;
import com.zx.leyidui.dialog.productdetail.PointObtainDialog;
import com.zx.leyidui.stub.server.StubBackend;
import com.zx.leyidui.stub.server.StubSeeds;
import com.zx.leyidui.stub.server.StubTables;
import com.zx.leyidui.stub.server.StubState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Points page (MainIntegralFragment, reached from Mine's 赚积分). */
@RunWith(RobolectricTestRunner.class)
public class MainIntegralTest {
    private StubBackend backend;
    private final Screens screens = new Screens();
    private FragmentActivity main;
    private StubState.User user;

    @Before
    public void startBackend() {
        backend = StubBackend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The Points page's list, laid out, reached as a person does: Mine, then 赚积分. */
    private RecyclerView points() throws Exception {
        main = (FragmentActivity) screens.signIn(StubState.SEED_WX_CODE);
        return pointsPage();
    }

    private RecyclerView pointsPage() throws Exception {
        user = StubTables.user(backend.state(), StubState.SEED_WX_CODE);
        screens.settle();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.main_tab_item_mine);
        screens.settle();
        main.findViewById(R.id.earn_credits).performClick();
        screens.settle();
        return list();
    }

    private DialogFragment signSheet() {
        return (DialogFragment) main.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof DialogFragment).findFirst().get();
    }

    private RecyclerView list() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainIntegralFragment) {
                RecyclerView list = f.requireView().findViewById(R.id.recycler);
                layOut(list);
                return list;
            }
        }
        throw new AssertionError("the Points page is not there");
    }

    private PointObtainDialog pointDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof PointObtainDialog && d.isShowing()) return (PointObtainDialog) d;
        }
        throw new AssertionError("no points dialog");
    }

    private int pointsOf(int bizType) {
        return StubSeeds.points(backend.state(), user).stream().filter(p -> p.bizType == bizType).mapToInt(p -> p.point).sum();
    }

    /** The hub shows the user's points, today's sign-in state and the partner games. */
    @Test
    public void hubShowsPointsSignInAndGames() throws Exception {
        RecyclerView list = points();
        assertEquals("5000", ((TextView) list.findViewById(R.id.credits)).getText().toString());
        assertEquals("立即签到", ((TextView) list.findViewById(R.id.sign)).getText().toString());
        assertNotNull(find(list, "消消乐"));
    }

    /** Signing in watches the day's reward ads, then the server's sign-in reward shows and the row reads signed. */
    @Test
    public void dailySignInRewardsPoints() throws Exception {
        RecyclerView list = points();
        list.findViewById(R.id.sign).performClick();
        screens.settle();
        signSheet().requireView().findViewById(R.id.sign).performClick();
        screens.settle();
        PointObtainDialog reward = pointDialog();
        assertEquals("10积分", ((TextView) reward.findViewById(R.id.point)).getText().toString());
        assertEquals(5010, user.point);
        assertEquals("今日已签到", ((TextView) list().findViewById(R.id.sign)).getText().toString());
    }

    /**
     * Sign-in rule: after a broken streak the sign-in is a patch that needs the whole ad group (patchNumber ads);
     * one ad only says how many remain, and the reward comes after the last, as a patch of the streak.
     */
    @Test
    public void patchSignInNeedsEveryAdOfTheGroup() throws Exception {
        main = (FragmentActivity) screens.signIn(StubState.SEED_WX_CODE);
        StubSeeds.signedBefore(StubTables.user(backend.state(), StubState.SEED_WX_CODE), 3, 3);
        RecyclerView list = pointsPage();
        list.findViewById(R.id.sign).performClick();
        screens.settle();
        View sign = signSheet().requireView().findViewById(R.id.sign);
        sign.performClick();
        screens.settle();
        assertEquals("还需要看1次广告完成补签", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pointsOf(33));
        sign.performClick();
        screens.settle();
        assertEquals(40, pointsOf(33)); // the 4th day of the streak
        assertEquals("40积分", ((TextView) pointDialog().findViewById(R.id.point)).getText().toString());
    }

    /** A watched video earns its points, shown in the reward popup and in today's cells. */
    @Test
    public void watchVideoEarnsPoints() throws Exception {
        RecyclerView list = points();
        list.findViewById(R.id.watch_video).performClick();
        screens.settle();
        assertEquals("20积分", ((TextView) pointDialog().findViewById(R.id.point)).getText().toString());
        assertEquals(20, pointsOf(32));
        assertNotNull(find(list(), "20积分"));
    }

    /** A reward the server refuses (today's watch-video rewards used up) shows the server's word and no reward popup. */
    @Test
    public void watchVideoStopsAtTheDailyCount() throws Exception {
        main = (FragmentActivity) screens.signIn(StubState.SEED_WX_CODE);
        StubState st = backend.state();
        for (int i = 0; i < 10; i++) StubSeeds.pointsToday(st, StubTables.user(st, StubState.SEED_WX_CODE), 32, 20);
        RecyclerView list = pointsPage();
        int toasts = ShadowToast.shownToastCount();
        list.findViewById(R.id.watch_video).performClick();
        screens.settle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof PointObtainDialog));
    }

    /** A flipped card earns the flip-card points (its own count, bizType 34). */
    @Test
    public void flipCardEarnsPoints() throws Exception {
        RecyclerView list = points();
        list.findViewById(R.id.flip).performClick();
        screens.settle();
        assertEquals("30积分", ((TextView) pointDialog().findViewById(R.id.point)).getText().toString());
        assertEquals(30, pointsOf(34));
        assertEquals(0, pointsOf(32));
    }

    /** A partner game not installed offers its download page. */
    @Test
    public void partnerGameOpensItsDownload() throws Exception {
        RecyclerView list = points();
        assertEquals("账号信息：52001", ((TextView) list.findViewById(R.id.tvId)).getText().toString());
        TextView play = list.findViewById(R.id.btn_play);
        assertEquals("去安装", play.getText().toString());
        play.performClick();
        Intent open = screens.next();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(backend.url() + "game/1", open.getDataString());
    }

    /** The user card's group icon shows the player-group QR, and its button saves the QR. */
    @Test
    public void userCardShowsPlayerGroup() throws Exception {
        RecyclerView list = points();
        list.findViewById(R.id.iv_user_group).performClick();
        screens.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PlayerGroupDialog);
        Views.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_scan));
        assertTrue(ShadowToast.showedToast("图片已保存"));
    }
}
