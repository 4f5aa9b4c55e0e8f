/*
 * Drives the Mine tab of the signed-in main screen against a stub backend, checking the profile,
 * the points refresh, the order shortcuts, the entry pages, the customer-service link and the
 * player-group popup. Every test enters through mine(), which signs in with the seeded code,
 * selects the Mine item and settles. Clicks then yield Intents from screens.next() or dialogs from
 * ShadowDialog. Server data is edited in place through backend.state() between UI steps, so only a
 * later reload shows the change.
 */
package com.zx.leyidui.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zx.leyidui.R;
import com.zx.leyidui.Screens;
import com.zx.leyidui.Views;
import com.zx.leyidui.dialog.PlayerGroupDialog;
import com.zx.leyidui.model.OrderStateVoEnum;
import com.zx.leyidui.stub.server.StubBackend;
import com.zx.leyidui.stub.server.StubSeeds;
import com.zx.leyidui.stub.server.StubTables;
import com.zx.leyidui.stub.server.StubState;
import com.zx.leyidui.ui.mine.deliveryAddress.DeliveryAddressActivity;
import com.zx.leyidui.ui.mine.order.OrderListActivity;
import com.zx.leyidui.ui.withdrawal.MyBalanceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Mine tab (MainMineFragment). */
@RunWith(RobolectricTestRunner.class)
public class MainMineTest {
    /**
     * Started before and stopped after every test, so no test sees server changes made by another.
     */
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
     * Settles once after sign-in and again after the tab switch; callers read the tab's views only
     * after both.
     */
    private Activity mine() throws Exception {
        Activity main = screens.signIn(StubState.SEED_WX_CODE);
        screens.settle();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.main_tab_item_mine);
        screens.settle();
        return main;
    }

    /**
     * Registers a package under WeChat's package name with Robolectric's package-manager shadow,
     * so code that checks whether WeChat is installed finds it; until this call the test device
     * has no such package.
     */
    private static void installWeChat(Activity activity) {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(activity.getPackageManager()).installPackage(weChat);
    }

    /** The profile shows the user's name, ID and points, and a pull-to-refresh brings the server's new points. */
    @Test
    public void profileShowsAndRefreshesPoints() throws Exception {
        Activity main = mine();
        // This is the live seeded record, so assigning its point field below changes what the
        // backend returns on the next request.
        StubState.User user = StubTables.user(backend.state(), StubState.SEED_WX_CODE);
        assertEquals("乐益兑用户", ((TextView) main.findViewById(R.id.nick_name)).getText().toString());
        assertEquals("ID:" + user.id, ((TextView) main.findViewById(R.id.user_id)).getText().toString());
        assertEquals("5000", ((TextView) main.findViewById(R.id.credits)).getText().toString());

        // Only the server changes here; the credits view keeps showing 5000 until the refresh
        // below reloads it.
        user.point = 5300;
        SwipeRefreshLayout refresh = mineRefresh(main);
        // The private mListener field holds the refresh listener; reading it by reflection lets
        // the test fire the same reload a pull would, without a gesture. setAccessible is required
        // because the field is private.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        screens.settle();
        assertEquals("5300", ((TextView) main.findViewById(R.id.credits)).getText().toString());
    }

    /**
     * Climbs parents from the credits view to the nearest SwipeRefreshLayout, so the credits view
     * must sit inside one for this to return.
     */
    private static SwipeRefreshLayout mineRefresh(Activity main) {
        android.view.View v = main.findViewById(R.id.credits);
        while (!(v instanceof SwipeRefreshLayout)) v = (android.view.View) v.getParent();
        return (SwipeRefreshLayout) v;
    }

    /** Each order shortcut opens the order list on its state. */
    @Test
    public void orderShortcutsOpenTheirState() throws Exception {
        Activity main = mine();
        // The order list receives the state's int type under the enum's simple class name; the
        // default of -1 makes a missing extra fail the comparison.
        main.findViewById(R.id.packed).performClick();
        Intent next = screens.next();
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(OrderStateVoEnum.Packed.type, next.getIntExtra(OrderStateVoEnum.class.getSimpleName(), -1));
        // The after-sales shortcut maps to the Refunding state.
        main.findViewById(R.id.after_sales).performClick();
        assertEquals(OrderStateVoEnum.Refunding.type, screens.next().getIntExtra(OrderStateVoEnum.class.getSimpleName(), -1));
    }

    /** The entries open their pages; "earn points" moves to the Points page. */
    @Test
    public void entriesOpenTheirPages() throws Exception {
        Activity main = mine();
        main.findViewById(R.id.delivery_address).performClick();
        assertEquals(DeliveryAddressActivity.class.getName(), screens.next().getComponent().getClassName());
        main.findViewById(R.id.a).performClick();
        assertEquals(MyBalanceActivity.class.getName(), screens.next().getComponent().getClassName());
        main.findViewById(R.id.myTeam).performClick();
        Intent team = screens.next();
        assertEquals(UserShareWebActivity.class.getName(), team.getComponent().getClassName());
        // The team entry opens the share page with sub_target 1.
        assertEquals(1, team.getIntExtra("sub_target", -1));
        // This entry starts no activity; it switches the main ViewPager, which settles on page
        // index 3.
        main.findViewById(R.id.earn_credits).performClick();
        screens.settle();
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
    }

    /** The business contact opens the user's customer-service link in WeChat, or WeChat's page without it. */
    @Test
    public void customerServiceOpensWeChatLink() throws Exception {
        Activity main = mine();
        // With WeChat absent the click opens WeChat's web page; once installWeChat has run, the
        // same click sends ACTION_VIEW with the customer-service link instead.
        main.findViewById(R.id.contactCompany).performClick();
        assertEquals("https://weixin.qq.com/", screens.next().getDataString());
        installWeChat(main);
        main.findViewById(R.id.contactCompany).performClick();
        Intent open = screens.next();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://work.weixin.qq.com/kfid/YOUR_KF_ID", open.getDataString());
    }

    /** The player-group entry shows the group's QR (the user's customer picture) in its popup, which saves it. */
    @Test
    public void playerGroupShowsGroupQr() throws Exception {
        Activity main = mine();
        // The popup must already show its QR image, and the save button's success is seen only
        // through the toast text.
        main.findViewById(R.id.playerGroup).performClick();
        screens.settle();
        Dialog group = ShadowDialog.getLatestDialog();
        assertTrue(group instanceof PlayerGroupDialog);
        assertTrue(group.isShowing());
        assertNotNull(((ImageView) group.findViewById(R.id.qrcode)).getDrawable());
        Views.tap(group.findViewById(R.id.btn_scan));
        assertTrue(ShadowToast.showedToast("图片已保存"));
    }
}
