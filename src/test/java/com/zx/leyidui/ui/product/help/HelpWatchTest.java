/*
 * Tests the help-a-friend page against a fresh stub server. A second user first files an
 * invite-route order through Shop, acting as their own app would. The seeded user then opens
 * HelpWatchActivity with that order's id, sees the friend's product, watches one video and earns
 * its points. A launch with no order id closes itself with a toast.
 */
package com.zx.leyidui.ui.product.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zx.leyidui.R;
import com.zx.leyidui.Screens;
import com.zx.leyidui.Views;
import com.zx.leyidui.dialog.productdetail.HelpWatchTipsDialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelpWatchTest {
    private StubBackend backend;
    private final Screens screens = new Screens();

    @Before
    public void startBackend() {
        // Each test starts on a freshly seeded server, so the seeded user's points start at 5000.
        backend = StubBackend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void helpingAFriendShowsTheirOrderAndCountsTheWatchedAds() throws Exception {
        // a friend asks for a pack of tissues free (the invite route) on their own phone
        int orderId = new Shop(backend).call("friend", "POST", "app-api/trade/order/create-point-order",
                "{\"orderType\":2,\"deliveryType\":1,\"items\":[{\"skuId\":401,\"count\":1}]}")
                .getAsJsonObject().get("id").getAsInt();
        screens.signIn(StubState.SEED_WX_CODE);
        // as MainActivity opens a shared help link
        FragmentActivity help = (FragmentActivity) screens.launch(
                new Intent(RuntimeEnvironment.getApplication(), HelpWatchActivity.class).putExtra("orderId", orderId));
        screens.settle();
        // The help page is the activity's first fragment, so index 0 is read.
        View page = help.getSupportFragmentManager().getFragments().get(0).requireView();
        assertEquals("抽纸（6包）", ((TextView) page.findViewById(R.id.product_name)).getText().toString());
        assertEquals("800积分", ((TextView) page.findViewById(R.id.point_tag_2)).getText().toString());

        Views.tap(page.findViewById(R.id.help));
        screens.settle();
        // one watched video: its points to the helper, and the tips of how many more one assist needs
        assertEquals(5020, StubTables.user(backend.state(), StubState.SEED_WX_CODE).point);
        assertTrue(ShadowDialog.getLatestDialog() instanceof HelpWatchTipsDialog);

        // Launched with no orderId extra, the activity shows the parameter toast and finishes at
        // once.
        assertTrue(screens.launch(HelpWatchActivity.class).isFinishing()); // a link without its order
        assertEquals("参数有误，请稍后再试", ShadowToast.getTextOfLatestToast());
    }
}
