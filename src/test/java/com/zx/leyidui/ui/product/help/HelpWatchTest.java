package com.zx.leyidui.ui.product.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zx.leyidui.R;
import com.zx.leyidui.Screens;
import com.zx.leyidui.dialog.productdetail.HelpWatchTipsDialog;
import com.zx.leyidui.stub.server.StubBackend;
import com.zx.leyidui.stub.server.StubState;
import com.zx.leyidui.stub.server.StubTables;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HelpWatchTest {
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

    @Test
    public void helpingAFriendShowsTheirOrderAndCountsTheWatchedAds() throws Exception {
        int orderId = StubTables.friendsFreeOrder(backend, "friend", 401);
        screens.signIn(StubState.SEED_WX_CODE);
        // as MainActivity opens a shared help link
        FragmentActivity help = (FragmentActivity) screens.launch(
                new Intent(RuntimeEnvironment.getApplication(), HelpWatchActivity.class).putExtra("orderId", orderId));
        screens.settle();
        View page = help.getSupportFragmentManager().getFragments().get(0).requireView();
        assertEquals("抽纸（6包）", ((TextView) page.findViewById(R.id.product_name)).getText().toString());
        assertEquals("800积分", ((TextView) page.findViewById(R.id.point_tag_2)).getText().toString());

        page.findViewById(R.id.help).performClick();
        screens.settle();
        // one watched video: its points to the helper, and the tips of how many more one assist needs
        assertEquals(5020, StubTables.user(backend.state(), StubState.SEED_WX_CODE).point);
        assertTrue(ShadowDialog.getLatestDialog() instanceof HelpWatchTipsDialog);
    }
}
