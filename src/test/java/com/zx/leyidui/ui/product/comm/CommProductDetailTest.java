/*
 * Robolectric tests that drive the common product detail screen against an in-process stub server,
 * covering both what the screen shows and what the server records. Each test signs in through
 * Screens and launches CommProductDetailActivity with intent extras. It then settles pending work
 * and clicks through the page's fragments, the purchase bottom sheet and the dialogs. Finally it
 * asserts the text on screen and the stub's tables: orders, user points and pay orders. A fresh
 * StubBackend is started before each test and stopped after it, so later steps of one test read
 * what earlier steps left, but nothing carries over between tests.
 */
package com.zx.leyidui.ui.product.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zx.leyidui.R;
import com.zx.leyidui.Screens;
import com.zx.leyidui.Views;
import com.zx.leyidui.dialog.InviteFriendsQrCodeDialog;
import com.zx.leyidui.dialog.productdetail.ExchangeWaitingSendDialog;
import com.zx.leyidui.dialog.productdetail.InprocessOrderGiveupDialog;
import com.zx.leyidui.dialog.productdetail.TakeFreeProductDialog;
import com.zx.leyidui.stub.server.Shop;
import com.zx.leyidui.stub.server.StubBackend;
import com.zx.leyidui.stub.server.StubState;
import com.zx.leyidui.stub.server.StubTables;
import com.zx.leyidui.ui.mine.order.OrderListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommProductDetailTest {
    /**
     * Assigned anew before each test; tests read its state() to see what the app's requests
     * changed on the server side.
     */
    private StubBackend backend;
    /**
     * JUnit 4 builds a new test object for each test method, so each test also gets its own
     * Screens, which launches activities, settles pending work and hands back the intents or
     * activities that were started.
     */
    private final Screens screens = new Screens();

    @Before
    public void startBackend() {
        // Started before each test so the app's requests reach a freshly seeded state: one seeded
        // user signs in with SEED_WX_CODE, and other sign-in codes stand for other users.
        backend = StubBackend.start();
    }

    @After
    public void stopBackend() {
        // JUnit runs @After even when the test fails, so a failing test still stops its backend.
        backend.stop();
    }

    /** The detail screen as a product list opens it (RedeemPointsFragment / SearchResultFragment). */
    private Activity openProduct(int spuId, int deliveryType) throws Exception {
        // IntentType selects the product-detail mode, and ProductId is the spu id that the later
        // asserts match against order items; the delivery type is passed through as a list would
        // pass it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommProductDetailActivity.class)
                .putExtra("IntentType", CommProductDetailActivity.IntentType.ProductDetail.type)
                .putExtra("ProductId", spuId)
                .putExtra("ProductDeliveryType", deliveryType);
        Activity detail = screens.launch(intent);
        // Settling lets the detail request to the stub finish and bind, so callers can read the
        // views straight away.
        screens.settle();
        return detail;
    }

    /**
     * Searches only the activity's top-level fragments, not child fragments, and returns the first
     * instance of the class. Throwing AssertionError makes a missing page fail with the class name
     * instead of a later NullPointerException. The activity must be a FragmentActivity.
     */
    private static Fragment page(Activity activity, Class<? extends Fragment> cls) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f;
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The bottom sheet the detail page's main button opens. */
    private View openSheet(Activity detail) throws Exception {
        // The main button lives in ProductMainFragment, and the sheet it opens is that fragment's
        // child, so the child manager is searched by the "Product Get" tag after settling.
        Fragment main = page(detail, ProductMainFragment.class);
        main.requireView().findViewById(R.id.bt_get).performClick();
        screens.settle();
        DialogFragment sheet = (DialogFragment) main.getChildFragmentManager().findFragmentByTag("Product Get");
        // The sheet's views live in the dialog's own window, not in the activity, so callers need
        // its decor view to find the pay sections and buttons.
        return sheet.requireDialog().getWindow().getDecorView();
    }


    /**
     * Each id is looked up inside the view found by the previous one, so (page, R.id.comm,
     * R.id.product_name) reads the product_name that sits under comm. The last view must be a
     * TextView, and an id missing along the path ends in a NullPointerException.
     */
    private static String text(View root, int... path) {
        View v = root;
        for (int id : path) v = v.findViewById(id);
        return ((TextView) v).getText().toString();
    }

    @Test
    public void productDetailShowsNameStoreAndExchangeButton() throws Exception {
        screens.signIn(StubState.SEED_WX_CODE);
        View page = page(openProduct(3, 2), ProductMainFragment.class).requireView();
        assertEquals("奶茶兑换券", text(page, R.id.comm, R.id.product_name));
        assertEquals("500", text(page, R.id.comm, R.id.point));
        assertEquals("乐益兑自提点（南山店）", text(page, R.id.store_name));
        assertEquals(View.VISIBLE, page.findViewById(R.id.card3).getVisibility());
        assertEquals("立即兑换", text(page, R.id.bt_get));

        // A second launch with no ProductId extra cannot load any product, so the screen reports
        // the load failure in a toast.
        screens.launch(new Intent(RuntimeEnvironment.getApplication(), CommProductDetailActivity.class)
                .putExtra("IntentType", CommProductDetailActivity.IntentType.ProductDetail.type));
        assertEquals("加载商品详情失败，请稍后加载", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void redeemWithPointsCreatesTheOrderOfTheChosenSpecAndDeductsPoints() throws Exception {
        screens.signIn(StubState.SEED_WX_CODE);
        Activity detail = openProduct(1, 1);
        View sheet = openSheet(detail);
        // Picks the spec by its visible label; the settle lets the choice apply before redeeming,
        // so the order carries that spec's sku, 102.
        Views.click(sheet, "白色");
        screens.settle();
        sheet.findViewById(R.id.point_pay).findViewById(R.id.exchange).performClick();
        screens.settle();

        List<StubState.Order> orders = StubTables.orders(backend.state(), StubState.SEED_WX_CODE);
        assertEquals(1, orders.size());
        assertEquals(102, orders.get(0).items.get(0).skuId);
        // The seeded user holds 5000 points; one unit of product 1 costs 3000, since 2 units make
        // 6000 in the WeChat test, so 5000 - 3000 = 2000 remain.
        assertEquals(2000, StubTables.user(backend.state(), StubState.SEED_WX_CODE).point);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof ExchangeWaitingSendDialog);
        shown.findViewById(R.id.confirm).performClick();
        // screens.next() returns the intent the confirm button started, so the order list is
        // checked without being launched.
        assertEquals(OrderListActivity.class.getName(), screens.next().getComponent().getClassName());
    }

    /** "我要免费拿" on the sheet of a user whose points fall short: the free (invite) order. */
    private Activity getItFree(int spuId) throws Exception {
        Activity detail = openProduct(spuId, 1);
        assertEquals("我要免费拿", text(page(detail, ProductMainFragment.class).requireView(), R.id.bt_get));
        openSheet(detail).findViewById(R.id.point_pay).findViewById(R.id.exchange).performClick();
        screens.settle();
        return detail;
    }

    @Test
    public void getItFreeOpensTheInvitePageAndAnOrderInProgressCanBeGivenUp() throws Exception {
        screens.signIn("new-user");
        Activity detail = getItFree(4);
        List<StubState.Order> orders = StubTables.orders(backend.state(), "new-user");
        assertEquals(1, orders.size());
        // Type 2 is the invite route, the same orderType the help test posts, and status 0 marks
        // an order still in progress.
        assertEquals(2, orders.get(0).type);
        assertEquals(0, orders.get(0).status);
        assertEquals("抽纸（6包）", text(page(detail, InviteWatchFragment.class).requireView(), R.id.product_name));

        // The first detail screen is closed so the next product opens on a screen of its own.
        detail.finish();
        Activity second = getItFree(2);
        Dialog inProgress = ShadowDialog.getLatestDialog();
        assertTrue(inProgress instanceof InprocessOrderGiveupDialog);
        // While one invite order is open, asking for a second product only shows the give-up
        // dialog and files nothing yet, so the user still has one order.
        assertEquals(1, StubTables.orders(backend.state(), "new-user").size());
        inProgress.findViewById(R.id.no_invite).performClick(); // give it up for this one
        screens.settle();
        orders = StubTables.orders(backend.state(), "new-user");
        // Giving up moves the old order to status 5, and only then is the new order for spu 2
        // filed in status 0. The same screen then switches to the new product's invite page.
        assertEquals(5, orders.get(0).status);
        assertEquals(2, orders.get(1).items.get(0).spuId);
        assertEquals(0, orders.get(1).status);
        assertEquals("保温杯", text(page(second, InviteWatchFragment.class).requireView(), R.id.product_name));
    }

    @Test
    public void watchingAnAdOnTheOwnInviteOrderEarnsPointsAndOffersToContinue() throws Exception {
        screens.signIn("new-user");
        getItFree(4).finish();
        // This is the id of the invite order that getItFree just filed; it reopens that order
        // directly.
        int orderId = StubTables.orders(backend.state(), "new-user").get(0).id;
        // The ProgressOrder mode takes an order id instead of a product id and lands on the invite
        // page of that order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommProductDetailActivity.class)
                .putExtra("IntentType", CommProductDetailActivity.IntentType.ProgressOrder.type)
                .putExtra("ProgressOrder", orderId);
        View page = page(screens.launch(intent), InviteWatchFragment.class).requireView();
        assertEquals("0积分", text(page, R.id.point_tag1));
        assertEquals("800积分", text(page, R.id.point_tag_2));
        Views.settle(screens);
        Views.tap(page.findViewById(R.id.invite)); // the page's 立即邀请
        screens.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof InviteFriendsQrCodeDialog);
        ShadowDialog.getLatestDialog().dismiss();

        // The main button on the invite page is the ad watch; one watched ad leaves this user with
        // 20 points, and the dialog offers to continue.
        Views.tap(page.findViewById(R.id.bt_get));
        screens.settle();
        assertEquals(20, StubTables.user(backend.state(), "new-user").point);
        Dialog earned = ShadowDialog.getLatestDialog();
        assertTrue(earned instanceof TakeFreeProductDialog);

        // invite friends from it: the poster with the order's QR saves to the gallery
        Views.settle(screens);
        Views.tap(earned.findViewById(R.id.invite_friends));
        Views.settle(screens);
        // Saving the poster from the invite dialog is reported by a toast rather than by any
        // server change.
        Views.tap(ShadowDialog.getLatestDialog().findViewById(R.id.invite_save));
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatPayStaysUnpaidWhenCancelledAndIsConfirmedWithTheServerWhenPaid() throws Exception {
        screens.signIn(StubState.SEED_WX_CODE);
        View sheet = openSheet(openProduct(1, 1));
        // Choosing WeChat pay with 2 units goes beyond the user's points, so the order is filed
        // unpaid in status 9 with a pay price of 1000.
        sheet.findViewById(R.id.radio_wx_pay).performClick();
        ((TextView) sheet.findViewById(R.id.et_num)).setText("2"); // 6000 points' worth, more than the user's 5000
        screens.settle();
        sheet.findViewById(R.id.wx_pay).findViewById(R.id.exchange).performClick();
        screens.settle();
        StubState.Order order = StubTables.orders(backend.state(), StubState.SEED_WX_CODE).get(0);
        assertEquals(9, order.status);
        assertEquals(1000, order.payPrice);

        AlertDialog created = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("创建微信订单", String.valueOf(shadowOf(created).getTitle()));
        created.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        screens.settle();
        screens.follow(); // WeChat answers the app's WXPayEntryActivity
        // A cancel leaves the pay order at status 0 with its channel recorded as wx_app, and a
        // dialog titled with the cancel text is shown.
        assertEquals("wx_app", StubTables.payChannel(backend.state(), order.payOrderId));
        assertEquals(0, StubTables.payOrder(backend.state(), order.payOrderId).status);
        assertEquals(9, order.status);
        assertEquals("用户取消支付", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));

        // payErrCode is a static field shared by every test in the JVM, so the finally block puts
        // the cancel answer back even if an assert fails.
        WXAPIFactory.payErrCode = BaseResp.ErrCode.ERR_OK; // this time WeChat answers paid
        try {
            ((TextView) sheet.findViewById(R.id.et_num)).setText("2");
            sheet.findViewById(R.id.wx_pay).findViewById(R.id.exchange).performClick();
            screens.settle();
            // Index 1 is the second order, filed by this second attempt; index 0 is still the
            // cancelled one.
            StubState.Order paid = StubTables.orders(backend.state(), StubState.SEED_WX_CODE).get(1);
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            screens.settle();
            screens.follow();
            new Shop(backend).paid(paid.payOrderId); // WeChat's server tells the shop's server
            screens.settle();
            // the app's poll of the server now reads the pay order paid
            AlertDialog checked = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("检查回调成功", String.valueOf(shadowOf(checked).getTitle()));
            // The app checks the pay order with the server and shows status=10 for it once the
            // server has been told it is paid.
            assertTrue(String.valueOf(shadowOf(checked).getMessage()).contains("id=" + paid.payOrderId + ", status=10"));
        } finally {
            WXAPIFactory.payErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        }
    }
}
