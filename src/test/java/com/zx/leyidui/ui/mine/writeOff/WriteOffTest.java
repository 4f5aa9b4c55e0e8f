/*
 * Walks a store owner through writing off a typed pickup code. The shop helper places a points
 * order for the seed user and reads its pickup verify code back from the stub state. The owner
 * then signs in, opens the write-off entry on the mine tab, types the code and confirms. The
 * result screen must show the product and a quantity of 1. Confirming a count of 1 must leave the
 * backend order with check count 1 and status 6. Continuing finishes the result screen and goes
 * back to the entry screen, where a code with no order must bring up the other-merchant message.
 */
package com.zx.leyidui.ui.mine.writeOff;

import static com.zx.leyidui.Views.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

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
public class WriteOffTest {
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
    public void storeOwnerWritesOffATypedCode() throws Exception {
        int order = shop.pointOrder(StubState.SEED_WX_CODE, 301, 2);
        // The code comes from the backend's own record of the order, so the test types exactly
        // what the buyer would present.
        String code = shop.order(order).pickUpVerifyCode;
        Activity main = screens.signIn(StubState.SEED_STORE_OWNER_CODE);
        Views.settle(screens);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.main_tab_item_mine);
        Views.settle(screens);
        main.findViewById(R.id.write_off_order).performClick();
        Activity scan = screens.follow();
        // The write-off entry must open WriteOffActivity. Its code field and confirm button are
        // used again after the result screen closes.
        assertTrue(scan instanceof WriteOffActivity);
        ((TextView) scan.findViewById(R.id.et_write_off)).setText(code);
        scan.findViewById(R.id.confirm).performClick();
        Activity result = screens.follow();
        Views.settle(screens);
        View root = Views.root(result);
        assertEquals("奶茶兑换券", textOf(root, R.id.product));
        assertEquals("1", textOf(root, R.id.num));

        ((TextView) result.findViewById(R.id.write_off_et)).setText("1");
        result.findViewById(R.id.confirm).performClick();
        Views.settle(screens);
        assertEquals("核销成功", textOf(root, R.id.result));
        // Both values are read back from the stub backend, not from the screen, so the write-off
        // is proven to have reached the server.
        assertEquals(1, shop.order(order).checkCount);
        assertEquals(6, shop.order(order).status);

        // on to the next code, one no order has
        result.findViewById(R.id.continueWriteOff).performClick();
        Views.settle(screens);
        // The result activity finishes itself rather than starting a new screen. That is why the
        // same scan activity is reused for the next code.
        assertTrue(result.isFinishing());
        ((TextView) scan.findViewById(R.id.et_write_off)).setText("00000000");
        scan.findViewById(R.id.confirm).performClick();
        Activity unknown = screens.follow();
        Views.settle(screens);
        // An unknown code still opens a result screen, and the rejection is carried in its result
        // text.
        assertEquals("其他商家券码 无法核销", textOf(Views.root(unknown), R.id.result));
    }
}
