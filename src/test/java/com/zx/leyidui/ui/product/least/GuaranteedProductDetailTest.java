package com.zx.leyidui.ui.product.least;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zx.leyidui.R;
import com.zx.leyidui.Screens;
import com.zx.leyidui.Views;
import com.zx.leyidui.stub.server.StubBackend;
import com.zx.leyidui.stub.server.StubState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void watchingAVideoCountsTowardsTodaysCheckIn() throws Exception {
        screens.signIn(StubState.SEED_WX_CODE);
        // as GuaranteedProductListFragment opens an item of the guaranteed-minimum list
        Activity detail = screens.launch(new Intent(RuntimeEnvironment.getApplication(), GuaranteedProductDetailActivity.class)
                .putExtra("id", 1).putExtra("type", 1));
        assertEquals("保温杯", ((TextView) detail.findViewById(R.id.comm).findViewById(R.id.product_name)).getText().toString());
        assertEquals("再打卡7天即可领取宝贝！", text(detail, R.id.tv_task_remain_days));

        Views.tap(detail.findViewById(R.id.bt_sign));
        screens.settle();
        assertEquals("看2个视频完成今日打卡", text(detail, R.id.tv_sign));
        assertEquals("0/7", text(detail, R.id.task_progress));
    }
}
