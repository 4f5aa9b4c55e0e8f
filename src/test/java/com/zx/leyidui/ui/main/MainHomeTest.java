package com.zx.leyidui.ui.main;

import static com.zx.leyidui.Views.find;
import static com.zx.leyidui.Views.layOut;
import static com.zx.leyidui.Views.tabsStartingWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.king.zxing.util.CodeUtils;
import com.youth.banner.Banner;
import com.zx.leyidui.DeviceLocation;
import com.zx.leyidui.R;
import com.zx.leyidui.Screens;
import com.zx.leyidui.Views;
import com.zx.leyidui.dialog.NewConsumerDialog;
import com.zx.leyidui.stub.server.StubBackend;
import com.zx.leyidui.stub.server.StubSeeds;
import com.zx.leyidui.stub.server.StubTables;
import com.zx.leyidui.stub.server.StubState;
import com.zx.leyidui.ui.product.comm.CommProductDetailActivity;
import com.zx.leyidui.ui.product.least.GuaranteedProductDetailActivity;
import com.zx.leyidui.ui.search.SearchProductActivity;
import com.zx.leyidui.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

/** Home tab (MainHomeFragment). */
@RunWith(RobolectricTestRunner.class)
public class MainHomeTest {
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

    private Activity home(String wxCode) throws Exception {
        Activity main = screens.signIn(wxCode);
        screens.settle();
        return main;
    }

    /** The banner loads with the page, and a pull-to-refresh brings what the server added since. */
    @Test
    public void homeLoadsAndRefreshes() throws Exception {
        Activity main = home(StubState.SEED_WX_CODE);
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        assertEquals(2, banner.getRealCount());

        StubSeeds.banner(backend.state(), 1, backend.url() + "img/banner-1-3.png");
        pullToRefresh(main.findViewById(R.id.refresh));
        assertEquals(3, banner.getRealCount());
    }

    /** An order the user is collecting help for shows as a card, and "get" reopens it. */
    @Test
    public void inProgressCardContinuesTheOrder() throws Exception {
        StubState st = backend.state();
        StubState.Order order = StubSeeds.order(st, StubTables.user(st, StubState.SEED_WX_CODE), 2, 0, 1);
        Activity main = home(StubState.SEED_WX_CODE);
        View banner = main.findViewById(R.id.process_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertNotNull(find(banner, "蓝牙耳机"));

        banner.findViewById(R.id.waiting_order_get).performClick();
        Intent next = screens.next();
        assertEquals(CommProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(order.id, next.getIntExtra("ProgressOrder", -1));
    }

    /** A new user sees the one-time new-user popup and four new-user deals; a deal opens as new-user item. */
    @Test
    public void newUserSeesDeals() throws Exception {
        Activity main = home("new-user");
        Dialog popup = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof NewConsumerDialog).findFirst().get();
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.close).performClick();

        RecyclerView deals = main.findViewById(R.id.newConsumerRv);
        assertEquals(4, deals.getAdapter().getItemCount());
        find(deals, "保温杯").performClick();
        Intent next = screens.next();
        assertEquals(CommProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(CommProductDetailActivity.IntentType.NewConsumer.type, next.getIntExtra("IntentType", -1));
        assertEquals(2, next.getIntExtra("ProductId", -1));
    }

    /**
     * A finished free order, not yet shown off and without an address: closing the completion popup marks it
     * unshared on the server, and an address picked from the user's list is sent to the order. Whether the user's
     * addresses or the order come back first decides between the add-address and the confirm-address dialog.
     */
    @Test
    public void finishedOrderAsksForShareAndAddress() throws Exception {
        StubState st = backend.state();
        StubState.Order order = StubSeeds.order(st, StubTables.user(st, StubState.SEED_WX_CODE), 2, 2, 2);
        Activity main = home(StubState.SEED_WX_CODE);

        shown(R.id.share_order).findViewById(R.id.close).performClick();
        screens.settle();
        assertEquals(2, order.shareType);

        Dialog ask = shown(R.id.add_address, R.id.change_address);
        boolean confirm = ask.findViewById(R.id.change_address) != null;
        ask.findViewById(confirm ? R.id.change_address : R.id.add_address).performClick();
        Intent pick = screens.next();
        Activity addresses = screens.launch(pick);
        RecyclerView list = addresses.findViewById(R.id.rv);
        layOut(list);
        find(list, "张三").performClick();
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        if (confirm) ask.findViewById(R.id.confirm_address).performClick();
        screens.settle();
        assertEquals("科技园路1号101室", order.receiverDetailAddress);
        assertEquals("张三", order.receiverName);
    }

    /** An address picked while the home screen was rebuilt (a turn of the phone) comes back to no dialog. */
    @Test
    public void addressPickedAcrossATurnIsDroppedQuietly() throws Exception {
        StubState st = backend.state();
        StubState.Order order = StubSeeds.order(st, StubTables.user(st, StubState.SEED_WX_CODE), 2, 2, 2);
        home(StubState.SEED_WX_CODE);
        shown(R.id.share_order).findViewById(R.id.close).performClick();
        screens.settle();
        Dialog ask = shown(R.id.add_address, R.id.change_address);
        ask.findViewById(ask.findViewById(R.id.change_address) != null ? R.id.change_address : R.id.add_address).performClick();
        Intent pick = screens.next();
        Activity turned = screens.recreate();
        shadowOf(turned).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("back_extra", "{\"id\":1}"));
        screens.settle();
        assertNull(order.receiverDetailAddress);
    }

    /** Sharing a finished order saves its poster to the gallery and marks the order shared. */
    @Test
    public void finishedOrderIsSharedAsAPoster() throws Exception {
        StubState st = backend.state();
        StubState.Order order = StubSeeds.order(st, StubTables.user(st, StubState.SEED_WX_CODE), 2, 2, 2);
        home(StubState.SEED_WX_CODE);

        Views.settle(screens);
        Views.tap(shown(R.id.share_order).findViewById(R.id.share_order));
        Views.settle(screens);
        Views.tap(shown(R.id.invite_save).findViewById(R.id.invite_save));
        screens.settle();
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast());
        assertEquals(1, order.shareType);
    }

    /** The inner radios switch between the sign-in (guaranteed) page and the redeem-points page. */
    @Test
    public void innerTabsSwitchPages() throws Exception {
        Activity main = home(StubState.SEED_WX_CODE);
        ViewPager2 pages = main.findViewById(R.id.vp);
        main.findViewById(R.id.point).performClick();
        screens.settle();
        assertEquals(1, pages.getCurrentItem());
        assertNotNull(tabsStartingWith(main.getWindow().getDecorView(), "推荐"));
        main.findViewById(R.id.sign).performClick();
        screens.settle();
        assertEquals(0, pages.getCurrentItem());
    }

    /** The redeem-points grid lists a category's products, and a product opens its detail page. */
    @Test
    public void redeemGridListsACategory() throws Exception {
        Activity main = home(StubState.SEED_WX_CODE);
        main.findViewById(R.id.point).performClick();
        screens.settle();
        TabLayout tabs = tabsStartingWith(main.getWindow().getDecorView(), "推荐");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("家居".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        screens.settle();
        RecyclerView grid = ((View) tabs.getParent()).findViewById(R.id.recycler);
        layOut(grid);
        assertEquals(1, grid.getAdapter().getItemCount());
        find(grid, "保温杯").performClick();
        Intent next = screens.next();
        assertEquals(CommProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("ProductId", -1));
    }

    /** The guaranteed-minimum list filters by day range, and an item opens its task page. */
    @Test
    public void guaranteedListFiltersByRange() throws Exception {
        Activity main = home(StubState.SEED_WX_CODE);
        TabLayout tabs = main.findViewById(R.id.tab);
        tabs.getTabAt(3).select(); // 16-30天
        screens.settle();
        RecyclerView list = (RecyclerView) ((View) tabs.getParent()).findViewById(R.id.recycler);
        layOut(list);
        assertEquals(1, list.getAdapter().getItemCount());
        find(list, "蓝牙耳机").performClick();
        Intent next = screens.next();
        assertEquals(GuaranteedProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("id", -1));
    }

    /** The invite poster carries a QR of the user's share link, shares to WeChat and saves or posts the poster. */
    @Test
    public void invitePosterSharesTheUsersLink() throws Exception {
        Activity main = home(StubState.SEED_WX_CODE);
        main.findViewById(R.id.invite).performClick();
        screens.settle();
        Dialog poster = ShadowDialog.getLatestDialog();
        Bitmap qr = ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.qrcode)).getDrawable()).getBitmap();
        String link = CodeUtils.parseQRCode(qr);
        assertTrue(link, link.startsWith(backend.url() + "share?userNo="));

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(main.getPackageManager()).installPackage(weChat);
        Views.settle(screens);
        Views.tap(poster.findViewById(R.id.wechat));
        Intent share = screens.next();
        assertEquals("com.tencent.mm", share.getPackage());
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT));
        // the poster itself, to the gallery and to Moments
        Views.tap(poster.findViewById(R.id.download));
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast());
        Views.tap(poster.findViewById(R.id.pyq));
        assertEquals(WXEntryActivity.class.getName(), screens.next().getComponent().getClassName());
    }

    /** The title bar names the device's city, and its search field and scan icon open their screens. */
    @Test
    public void titleBarShowsCityAndOpensSearchAndScan() throws Exception {
        DeviceLocation.set(22.5431, 114.0579, "深圳市", "440304");
        Activity main = home(StubState.SEED_WX_CODE);
        assertEquals("深圳市", ((TextView) main.findViewById(R.id.location_name)).getText().toString());
        main.findViewById(R.id.et_search).performClick();
        assertEquals(SearchProductActivity.class.getName(), screens.next().getComponent().getClassName());
        main.findViewById(R.id.qrcode_scan).performClick();
        assertEquals(ScanShareOrderQrCodeActivity.class.getName(), screens.next().getComponent().getClassName());
    }

    /** The dialog holding one of these views, waiting a few settles for the app's calls that open it. */
    private Dialog shown(int... viewIds) throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                for (int id : viewIds) if (d.isShowing() && d.findViewById(id) != null) return d;
            }
            screens.settle();
        }
        throw new AssertionError("no dialog with " + Arrays.toString(viewIds) + " on screen");
    }

    private void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        screens.settle();
    }
}
