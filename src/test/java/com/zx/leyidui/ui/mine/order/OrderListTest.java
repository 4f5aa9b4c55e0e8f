/*
 * Tests the order list against orders built on the stub backend through Shop, all owned by the
 * seeded user, who is signed in before each test. Lists are opened either directly by state tab
 * through openList(), or from the Mine shortcuts. Rows are found by their order-number text from
 * no(), and each button press is checked against both the screen and the stored order or
 * after-sale record. Views.settle(screens) follows each step that calls the server, before
 * anything is read.
 */
package com.zx.leyidui.ui.mine.order;

import static com.zx.leyidui.Views.dialog;
import static com.zx.leyidui.Views.row;
import static com.zx.leyidui.Views.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.king.zxing.util.CodeUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.R;
import com.zx.leyidui.adapter.order.OrderListAdapter;
import com.zx.leyidui.bean.order.OrderListBean;
import com.zx.leyidui.Screens;
import com.zx.leyidui.Views;
import com.zx.leyidui.model.OrderStateVoEnum;
import com.zx.leyidui.stub.server.Shop;
import com.zx.leyidui.stub.server.StubBackend;
import com.zx.leyidui.stub.server.StubState;
import com.zx.leyidui.stub.server.StubTables;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    /**
     * The seeded code both signs in and owns every order made through shop.
     */
    private static final String ME = StubState.SEED_WX_CODE;
    private StubBackend backend;
    private Shop shop;
    private final Screens screens = new Screens();
    private Activity main;

    @Before
    public void startBackend() throws Exception {
        backend = StubBackend.start();
        shop = new Shop(backend);
        // Kept so the badge test can switch tabs on the signed-in main screen.
        main = screens.signIn(ME);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Launches the list with the state's type under the enum's simple class name, the same key the
     * Mine shortcuts send.
     */
    private Activity openList(OrderStateVoEnum tab) throws Exception {
        return screens.launch(new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)
                .putExtra(OrderStateVoEnum.class.getSimpleName(), tab.type));
    }

    /**
     * The order-number label a row shows, used to find that order's row by text.
     */
    private String no(int orderId) {
        return "订单号：" + shop.order(orderId).no;
    }

    @Test
    public void orderListShowsTabsAndActsOnEachRow() throws Exception {
        int unpaid = shop.cloudOrder(ME, "C1001-1", false);
        int packed = shop.pointOrder(ME, 201, 1);
        int shipped = shop.pointOrder(ME, 401, 1);
        // Shipping moves the third order out of the to-be-shipped state into the shipped one.
        shop.ship(shipped, "顺丰速运", "SF1001");
        Activity list = openList(OrderStateVoEnum.All);
        Views.settle(screens);
        View root = Views.root(list);
        TabLayout tabs = list.findViewById(R.id.tab);
        // One tab per enum value, in enum order; the test later selects a tab by ordinal.
        assertEquals(OrderStateVoEnum.values().length, tabs.getTabCount());
        assertEquals("全部订单", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        assertEquals("待支付", textOf(row(root, no(unpaid)), R.id.state));
        assertEquals("待发货", textOf(row(root, no(packed)), R.id.state));

        // 立即支付 and 取消订单 only on the unpaid row; paying goes to WeChat, which answers unpaid
        assertFalse(row(root, no(packed)).findViewById(R.id.cancel_order).isShown());
        // Tapping the countdown starts payment. The stub records the wx_app channel for the pay
        // order and answers as not paid, so the app shows the cancelled-payment alert.
        Views.tap(row(root, no(unpaid)).findViewById(R.id.count_down_wrapper));
        screens.follow();
        Views.settle(screens);
        assertEquals("wx_app", StubTables.payChannel(backend.state(), shop.order(unpaid).payOrderId));
        assertEquals("用户取消支付", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));

        // cancel, asked first
        row(root, no(unpaid)).findViewById(R.id.cancel_order).performClick();
        // Cancelling asks first; only confirming tv_sure sets the stored status to 5.
        dialog().findViewById(R.id.tv_sure).performClick();
        Views.settle(screens);
        assertEquals(5, shop.order(unpaid).status);
        assertEquals("已取消订单", ShadowToast.getTextOfLatestToast());
        // why it was cancelled
        View cancelled = row(root, no(unpaid));
        assertEquals("已取消", textOf(cancelled, R.id.state));
        // On a cancelled row, b1 shows the cancellation message dialog.
        cancelled.findViewById(R.id.b1).performClick();
        Views.settle(screens);
        assertEquals("您的订单已取消", textOf(dialog(), R.id.msg));

        // a new receiver for the order not yet sent
        row(root, no(packed)).findViewById(R.id.b1).performClick();
        View form = dialog();
        ((TextView) form.findViewById(R.id.et_name)).setText("李四");
        ((TextView) form.findViewById(R.id.et_phone)).setText("1390000");
        ((TextView) form.findViewById(R.id.et_address)).setText("人民路2号");
        form.findViewById(R.id.confirm).performClick();
        // A seven-digit phone is refused before any area is chosen; the form stays open, so the
        // same fields are fixed and saved again.
        assertEquals("请输入有效的11位手机号码", ((TextView) form.findViewById(R.id.et_phone)).getError().toString());
        ((TextView) form.findViewById(R.id.et_phone)).setText("13900000000");
        form.findViewById(R.id.et_area).performClick();
        // Confirming the picker unchanged gives its first area, checked below.
        Views.click(dialog(), "确定");
        form.findViewById(R.id.confirm).performClick();
        Views.settle(screens);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("李四", shop.order(packed).receiverName);
        assertEquals("人民路2号", shop.order(packed).receiverDetailAddress);
        assertEquals("北京市 北京市 东城区", shop.order(packed).receiverAreaName); // the picker's first area

        // the shipped order under its own tab: courier, then receipt
        tabs.getTabAt(OrderStateVoEnum.Waiting.ordinal()).select();
        Views.settle(screens);
        // The to-be-shipped order is not listed under this tab.
        assertNull(Views.findRow(root, no(packed)));
        row(root, no(shipped)).findViewById(R.id.b1).performClick();
        assertEquals("快递单号：SF1001", textOf(dialog(), R.id.logisticsNo));
        // The logistics dialog is dismissed so later dialog() lookups do not find it.
        ShadowDialog.getLatestDialog().dismiss();
        // b2 confirms receipt: the status becomes 6 and the row leaves this tab.
        row(root, no(shipped)).findViewById(R.id.b2).performClick();
        Views.settle(screens);
        assertEquals(6, shop.order(shipped).status);
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        assertNull(Views.findRow(root, no(shipped)));
    }

    @Test
    public void afterSaleListSendsTheReturnParcelAndCancels() throws Exception {
        // Both after-sales are built on paid cloud orders; their rows are found by the after-sale
        // number, not the order's.
        int parcel = shop.afterSale(ME, shop.cloudOrder(ME, "C1001-1", true), 20);
        int cancel = shop.afterSale(ME, shop.cloudOrder(ME, "C1002-1", true), 20);
        Activity list = openList(OrderStateVoEnum.Refunding);
        Views.settle(screens);
        View root = Views.root(list);
        String parcelNo = "订单号：" + shop.afterSale(parcel).no, cancelNo = "订单号：" + shop.afterSale(cancel).no;
        assertEquals("退款中", textOf(row(root, parcelNo), R.id.state));

        // the return parcel: courier from the list, then the tracking number
        row(root, parcelNo).findViewById(R.id.b2).performClick();
        View form = dialog();
        // Saving with no courier chosen shows a toast and saves nothing.
        form.findViewById(R.id.package_save).performClick();
        assertEquals("未选择退货的物流公司", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.express).performClick();
        Views.settle(screens);
        // The courier is picked by its row text in the nested list dialog; 中通快递 is stored as
        // logistics id 2.
        row(dialog(), "中通快递").performClick();
        Views.settle(screens);
        assertEquals("中通快递", textOf(form, R.id.express));
        ((TextView) form.findViewById(R.id.logistics_no_et)).setText("ZT2002");
        form.findViewById(R.id.package_save).performClick();
        Views.settle(screens);
        assertEquals("ZT2002", shop.afterSale(parcel).logisticsNo);
        assertEquals(Integer.valueOf(2), shop.afterSale(parcel).logisticsId);
        // Once the parcel is saved, the stub reports the after-sale as 退款成功.
        assertEquals("退款成功", textOf(row(root, parcelNo), R.id.state));

        // b1 on the other after-sale cancels it, giving status 61 and 用户已取消.
        row(root, cancelNo).findViewById(R.id.b1).performClick();
        Views.settle(screens);
        assertEquals(61, shop.afterSale(cancel).status);
        assertEquals("用户已取消", textOf(row(root, cancelNo), R.id.state));
    }

    @Test
    public void pickUpCodeShowsItsQrAndTheStore() throws Exception {
        int order = shop.pointOrder(ME, 301, 2);
        Activity list = openList(OrderStateVoEnum.Waiting);
        Views.settle(screens);
        View use = row(Views.root(list), no(order)).findViewById(R.id.b2);
        // This order is listed under the Waiting tab, where its b2 button reads 立即使用.
        assertEquals("立即使用", ((TextView) use).getText().toString());
        use.performClick();
        Activity code = screens.follow();
        Views.settle(screens);
        assertTrue(code instanceof OrderWriteOffActivity);
        String verifyCode = shop.order(order).pickUpVerifyCode;
        assertEquals(verifyCode, textOf(Views.root(code), R.id.pickup_verify_code));
        Bitmap qr = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.qrcode)).getDrawable()).getBitmap();
        // The QR bitmap is decoded back to confirm it encodes the same pickup code the screen
        // prints.
        assertEquals(verifyCode, CodeUtils.parseQRCode(qr));
        assertEquals("乐益兑自提点（南山店）", textOf(Views.root(code), R.id.store_name));
    }

    /** Paging keys: the list pages by page number, so a first load longer than a page must not repeat orders. */
    @Test
    public void longOrderListShowsEachOrderOnce() throws Exception {
        // Sixty unpaid cloud orders, alternating between two specs, so the list spans several
        // pages.
        for (int i = 0; i < 60; i++) shop.cloudOrder(ME, i % 2 == 0 ? "C1001-1" : "C1001-2", false);
        Activity list = openList(OrderStateVoEnum.WaitingPay);
        Views.settle(screens);
        RecyclerView rv = (RecyclerView) Views.all(Views.root(list),
                v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof OrderListAdapter).get(0);
        OrderListAdapter adapter = (OrderListAdapter) rv.getAdapter();
        Set<Integer> seen = new HashSet<>();
        // Each pass reads the adapter's current items, requires no id to repeat within them, then
        // scrolls to the last item to load the next page. The loop stops when a pass adds no new
        // id; with sixty orders, seen must then hold exactly sixty.
        for (int count = -1; count != seen.size(); ) {
            count = seen.size();
            List<Integer> shown = adapter.snapshot().getItems().stream().map(OrderListBean.ListVO::getId)
                    .collect(Collectors.toList());
            assertEquals("an order shown twice", new HashSet<>(shown).size(), shown.size());
            seen.addAll(shown);
            rv.scrollToPosition(adapter.getItemCount() - 1);
            Views.settle(screens);
        }
        assertEquals(60, seen.size());
    }

    /** A row taken over from an order with a spec shows no spec for an order without one. */
    @Test
    public void rowsShowOnlyTheirOwnOrdersSpec() throws Exception {
        // Five spec-less point orders first, then five cloud orders with a spec, so the oldest
        // spec-less order is listed last and its row can reuse a view that showed a spec.
        int oldest = shop.pointOrder(ME, 401, 1); // no spec, listed last
        for (int i = 0; i < 4; i++) shop.pointOrder(ME, 401, 1);
        int newest = 0;
        for (int i = 0; i < 5; i++) newest = shop.cloudOrder(ME, "C1001-1", false);
        Activity list = openList(OrderStateVoEnum.All);
        Views.settle(screens);
        View root = Views.root(list);
        assertEquals("规格： 50ml", textOf(row(root, no(newest)), R.id.specification));
        // An empty string, not the spec left over from a reused row.
        assertEquals("", textOf(row(root, no(oldest)), R.id.specification));
    }

    /** Order states to tabs: the Mine shortcuts count orders per state (OrderBadgeNumCounter) and open their tab. */
    @Test
    public void orderShortcutsCountEachStateAndOpenItsTab() throws Exception {
        // One to-be-shipped order, one shipped order and one pickup order; the last two share the
        // Waiting state.
        shop.pointOrder(ME, 201, 1);
        int shipped = shop.pointOrder(ME, 401, 1);
        shop.ship(shipped, "顺丰速运", "SF1001");
        int pickUp = shop.pointOrder(ME, 301, 2);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.main_tab_item_mine);
        Views.settle(screens);
        // With no orders in that state its badge is invisible; the Waiting badge counts the
        // shipped and pickup orders as 2.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.ordering).findViewById(R.id.badge).getVisibility());
        assertEquals("1", textOf(main.findViewById(R.id.packed), R.id.badge));
        assertEquals("2", textOf(main.findViewById(R.id.waiting), R.id.badge));

        main.findViewById(R.id.waiting).performClick();
        Activity list = screens.follow();
        Views.settle(screens);
        TabLayout tabs = list.findViewById(R.id.tab);
        assertEquals("待收货/使用", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        // Both the shipped and the pickup orders are looked up on the tab the shortcut opened.
        row(Views.root(list), no(shipped));
        row(Views.root(list), no(pickUp));
    }
}
