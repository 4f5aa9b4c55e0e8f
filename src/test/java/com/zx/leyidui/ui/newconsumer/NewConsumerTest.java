/*
 * Checks the new-user deals list that the home screen's more button opens. A user who signs in
 * with the "new-user" code must see a countdown starting with "限时：" and four deals. Tapping a deal
 * must start the common product detail screen as a new-user item with product id 4. Posting an
 * order-created event on the default EventBus must then finish the list.
 */
package com.zx.leyidui.ui.newconsumer;

import static com.zx.leyidui.Views.find;
import static com.zx.leyidui.Views.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.R;
import com.zx.leyidui.Screens;
import com.zx.leyidui.eventbus.EventContract;
import com.zx.leyidui.stub.server.StubBackend;
import com.zx.leyidui.ui.product.comm.CommProductDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** New-user deals list (NewConsumerActivity, from the home tab's 更多). */
@RunWith(RobolectricTestRunner.class)
public class NewConsumerTest {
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
     * A new user's deals list shows the delivered products with the offer's countdown; a deal opens as a
     * new-user item, and an order placed closes the list.
     */
    @Test
    public void newUserDealsListOpensADealAndClosesOnOrder() throws Exception {
        Activity main = screens.signIn("new-user");
        screens.settle();
        main.findViewById(R.id.new_consumer_more).performClick();
        Activity deals = screens.follow();

        // Only the prefix is compared, because the remaining time after it changes as the
        // countdown runs.
        assertTrue(((TextView) deals.findViewById(R.id.countDownText)).getText().toString().startsWith("限时："));
        RecyclerView list = deals.findViewById(R.id.recycler);
        layOut(list);
        // Four deals are expected, and the one named 抽纸（6包） is tapped next.
        assertEquals(4, list.getAdapter().getItemCount());
        find(list, "抽纸（6包）").performClick();
        // Only the outgoing intent is inspected: its target class, the new-user IntentType extra
        // and the ProductId extra. The -1 defaults make a missing extra fail the assertions.
        Intent next = screens.next();
        assertEquals(CommProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(CommProductDetailActivity.IntentType.NewConsumer.type, next.getIntExtra("IntentType", -1));
        assertEquals(4, next.getIntExtra("ProductId", -1));

        // The event carries a null payload. isFinishing is checked right after the post with no
        // settle in between, so the list must react during the post itself.
        EventBus.getDefault().post(new EventContract.OnCreateMineOrder(null));
        assertTrue(deals.isFinishing());
    }
}
