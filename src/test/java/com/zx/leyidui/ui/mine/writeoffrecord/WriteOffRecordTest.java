/*
 * Checks the write-off records screen that a store owner sees. A points order is placed for the
 * seed user and written off at once, through a direct call to the pick-up-by-verify-code endpoint
 * made as the owner, so the screen under test only has to read. After the owner opens the records
 * entry from the mine tab, today's check count must read 1. The order's row, found by its
 * order-number label, must show a write-off count of 1, the product name and the unsettled state.
 */
package com.zx.leyidui.ui.mine.writeoffrecord;

import static com.zx.leyidui.Views.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zx.leyidui.R;
import com.zx.leyidui.Screens;
import com.zx.leyidui.Views;
import com.zx.leyidui.stub.server.Shop;
import com.zx.leyidui.stub.server.StubBackend;
import com.zx.leyidui.stub.server.StubState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WriteOffRecordTest {
    /**
     * The owner's sign-in code is used both for the backend call and for the app sign-in, so both
     * act as the same store.
     */
    private static final String OWNER = StubState.SEED_STORE_OWNER_CODE;
    private StubBackend backend;
    private Shop shop;
    private final Screens screens = new Screens();

    @Before
    public void startBackend() {
        backend = StubBackend.start();
        shop = new Shop(backend);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void writeOffRecordsShowTheStoresSumsAndEachWriteOff() throws Exception {
        int order = shop.pointOrder(StubState.SEED_WX_CODE, 301, 2);
        // number=1 writes off a single unit, which matches today's count of 1 and the "核销数量：1" row
        // below. The null argument is the request body, since this is a GET.
        shop.call(OWNER, "GET", "app-api/trade/order/app-pick-up-by-verify-code?number=1&pickUpVerifyCode="
                + shop.order(order).pickUpVerifyCode, null);
        Activity main = screens.signIn(OWNER);
        Views.settle(screens);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.main_tab_item_mine);
        Views.settle(screens);
        main.findViewById(R.id.write_off_records).performClick();
        Activity records = screens.follow();
        Views.settle(screens);
        // The entry must open WriteOffRecordActivity before its views are read.
        assertTrue(records instanceof WriteOffRecordActivity);
        View root = Views.root(records);
        assertEquals("1", textOf(root, R.id.check_count_today));
        // The row is located by its visible text, so the "订单号：" prefix must match how the list
        // formats the order number.
        View row = Views.row(root, "订单号：" + shop.order(order).no);
        assertEquals("核销数量：1", textOf(row, R.id.write_off_num));
        assertEquals("奶茶兑换券", textOf(row, R.id.order_name));
        assertEquals("未结算", textOf(row, R.id.state)); // settled the day after
    }
}
