/*
 * Tests the balance page reached from the Mine tab and its withdrawal history against a fresh stub
 * server. Setup sets both promotion requirements to 0 so that the withdrawal form is shown for the
 * seeded user. A withdrawal typed in yuan is stored in hundredths and lowers the shown balance.
 * Amounts that are malformed, zero, above the balance or below the minimum are refused on the
 * device with toasts and never reach the server. The history lists each withdrawal with its review
 * state.
 */
package com.zx.leyidui.ui.withdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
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
import org.robolectric.shadows.ShadowToast;

/** The balance page (from the Mine tab) and its withdrawal history. */
@RunWith(RobolectricTestRunner.class)
public class MyBalanceTest {
    private StubBackend backend;
    private final Screens screens = new Screens();

    @Before
    public void startBackend() {
        backend = StubBackend.start();
        // the seeded user has promoted nobody yet: no people or orders asked of this user
        StubTables.promotedConfig(backend, "people_num", "0");
        StubTables.promotedConfig(backend, "order_num", "0");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private Activity openBalance() throws Exception {
        Activity main = screens.signIn(StubState.SEED_WX_CODE);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.main_tab_item_mine);
        screens.settle();
        main.findViewById(R.id.a).performClick();
        // follow() returns the activity the click started, which the tests use as the balance
        // page.
        return screens.follow();
    }

    /**
     * The amount is typed as text in yuan, exactly as a user would type it, so malformed input can
     * be tested too.
     */
    private void withdraw(Activity page, String yuan) throws Exception {
        ((EditText) page.findViewById(R.id.et_with_drawal)).setText(yuan);
        page.findViewById(R.id.bt_with_drawal).performClick();
        screens.settle();
    }

    @Test
    public void withdrawalIsFiledAndTheBalanceDrops() throws Exception {
        Activity page = openBalance();
        assertEquals("20.00", ((TextView) page.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.with_drawal_body).getVisibility());
        withdraw(page, "5");
        assertEquals("提现申请成功...", ShadowToast.getTextOfLatestToast());
        // 5 yuan is stored as 500, in hundredths, and the balance drops from 20.00 to 15.00.
        assertEquals(500, (int) StubTables.withdrawals(backend).get(0).price);
        assertEquals("15.00", ((TextView) page.findViewById(R.id.tv_balance)).getText().toString());
    }

    @Test
    public void amountsOutsideTheLimitsAreRefusedOnTheDevice() throws Exception {
        Activity page = openBalance();
        // Each case trips a different check: "abc" is not a number, "0" is no amount, "20.01" is
        // above the 20.00 balance, and "0.99" is below the 1.00 minimum.
        withdraw(page, "abc");
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        withdraw(page, "0");
        assertEquals("请输入要提现的金额...", ShadowToast.getTextOfLatestToast());
        withdraw(page, "20.01");
        assertEquals("提现金额超过了可提现额度...", ShadowToast.getTextOfLatestToast());
        withdraw(page, "0.99");
        assertEquals("最小提现金额不能少于1.00...", ShadowToast.getTextOfLatestToast());
        // All four were refused before any request was made, so the server holds no withdrawal.
        assertEquals(0, StubTables.withdrawals(backend).size());
    }

    @Test
    public void historyShowsEachWithdrawalAndItsReview() throws Exception {
        // 1000 in hundredths shows as 10.00 yuan, and status 0 shows as under review.
        StubTables.addWithdrawal(backend, StubTables.user(backend, StubState.SEED_WX_CODE), 1000, 0);
        openBalance().findViewById(R.id.ll_txjl).performClick();
        Activity history = screens.follow();
        assertTrue(Views.shows(Views.root(history), "提现10.00元"));
        assertTrue(Views.shows(Views.root(history), "审核中"));
    }
}
