/*
 * Tests the guaranteed-minimum task page, where an item is earned by checking in on a number of
 * days by watching videos. Each test opens task id 1, type 1, and the first tap on the check-in
 * button makes the task active on the server. Two tests then change fields of that GuaranteeRecord
 * through StubTables before reopening the page. The reopened page reads the changed values to
 * reach the final check-in or the expired-deadline case. The server is fresh for each test.
 */
package com.zx.leyidui.ui.product.least;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zx.leyidui.R;
import com.zx.leyidui.Screens;
import com.zx.leyidui.Views;
import com.zx.leyidui.dialog.guaranteed.GuaranteeOrderSuccessDialog;
import com.zx.leyidui.dialog.guaranteed.GuaranteeTaskTimeoutDialog;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class GuaranteedProductDetailTest {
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
     * The id must belong to a TextView in the activity's own hierarchy, not in a dialog.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The task's page as GuaranteedProductListFragment opens an item of the guaranteed-minimum list. */
    private Activity openTask() throws Exception {
        // Uses the same extras the guaranteed list uses to open an item; Views.settle is used here
        // rather than screens.settle before the page is read.
        Activity detail = screens.launch(new Intent(RuntimeEnvironment.getApplication(), GuaranteedProductDetailActivity.class)
                .putExtra("id", 1).putExtra("type", 1));
        Views.settle(screens);
        return detail;
    }

    @Test
    public void watchingAVideoCountsTowardsTodaysCheckIn() throws Exception {
        screens.signIn(StubState.SEED_WX_CODE);
        Activity detail = openTask();
        assertEquals("保温杯", ((TextView) detail.findViewById(R.id.comm).findViewById(R.id.product_name)).getText().toString());
        assertEquals("再打卡7天即可领取宝贝！", text(detail, R.id.tv_task_remain_days));

        Views.tap(detail.findViewById(R.id.bt_sign));
        screens.settle();
        // The first check-in only starts the task: the page then asks for 2 videos for today, and
        // progress stays at 0 of the 7 days.
        assertEquals("看2个视频完成今日打卡", text(detail, R.id.tv_sign));
        assertEquals("0/7", text(detail, R.id.task_progress));
    }

    @Test
    public void theLastCheckInClaimsTheItemAndTheSuccessDialogOpensTheOrders() throws Exception {
        screens.signIn(StubState.SEED_WX_CODE);
        Views.tap(openTask().findViewById(R.id.bt_sign));
        screens.settle();
        // The record exists only after the first tap, so it is fetched after that settle.
        StubState.GuaranteeRecord task = StubTables.activeGuarantee(backend, StubTables.user(backend, StubState.SEED_WX_CODE));
        task.dayNumber = task.numDay - 1; // the days before done,
        task.adsNumDay = 2;               // and the last one a video short

        // On the reopened page, one more tap completes the last day. A dialog then asks to confirm
        // the address, and only after that is the success dialog shown.
        Views.tap(openTask().findViewById(R.id.bt_sign));
        Views.settle(screens);
        Views.tap(Views.dialog().findViewById(R.id.confirm_addr));
        Views.settle(screens);
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success instanceof GuaranteeOrderSuccessDialog);
        Views.tap(success.findViewById(R.id.iv_query_order));
        // The success dialog's query button starts the order list; screens.next() reads that
        // intent without launching it.
        assertEquals(OrderListActivity.class.getName(), screens.next().getComponent().getClassName());
    }

    @Test
    public void aTaskPastItsDeadlineOffersToStartAgain() throws Exception {
        screens.signIn(StubState.SEED_WX_CODE);
        Views.tap(openTask().findViewById(R.id.bt_sign));
        screens.settle();
        StubState.User me = StubTables.user(backend, StubState.SEED_WX_CODE);
        StubState.GuaranteeRecord late = StubTables.activeGuarantee(backend, me);
        // LocalDate.toString gives ISO yyyy-MM-dd, so setting the deadline to yesterday makes the
        // task already overdue when the page next loads.
        late.exceedDay = LocalDate.now().minusDays(1).toString();

        openTask();
        Dialog timeout = ShadowDialog.getLatestDialog();
        assertTrue(timeout instanceof GuaranteeTaskTimeoutDialog);
        Views.tap(timeout.findViewById(R.id.iv_order_restart));
        screens.settle();
        // Restarting sets the old record's status to 2 and makes a new active record whose
        // deadline is after today.
        assertEquals(2, (int) late.status);
        assertTrue(LocalDate.parse(StubTables.activeGuarantee(backend, me).exceedDay).isAfter(LocalDate.now()));
    }
}
