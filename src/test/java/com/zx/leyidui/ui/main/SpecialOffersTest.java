/*
 * Exercises the special-offers tab against a stub backend: category tabs over a product grid, and
 * a carousel that shows the seeded user's unlocked or in-progress member prices. specialOffers()
 * signs in, selects the tab and returns the tab's page view, which the tests search. Server state
 * is seeded through StubSeeds either before the page loads or between load and refresh. The
 * refresh test drives a real touch drag through pull() and then fires the listener.
 */
package com.zx.leyidui.ui.main;

import static com.zx.leyidui.Views.find;
import static com.zx.leyidui.Views.layOut;
import static com.zx.leyidui.Views.tabsStartingWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.zx.leyidui.R;
import com.zx.leyidui.Screens;
import com.zx.leyidui.stub.server.StubBackend;
import com.zx.leyidui.stub.server.StubSeeds;
import com.zx.leyidui.stub.server.StubTables;
import com.zx.leyidui.stub.server.StubState;
import com.zx.leyidui.ui.product.cloud.CloudProductDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** Special-offers tab (SpecialOffersFragment). */
@RunWith(RobolectricTestRunner.class)
public class SpecialOffersTest {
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
     * Finds the tab strip whose first tab reads 推荐, then climbs until the parent is the viewpager,
     * so the returned view is this tab's page root and lookups stay inside it.
     */
    private View specialOffers() throws Exception {
        Activity main = screens.signIn(StubState.SEED_WX_CODE);
        screens.settle();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.main_tab_item_special);
        screens.settle();
        View page = tabsStartingWith(main.getWindow().getDecorView(), "推荐");
        while (((View) page.getParent()).getId() != R.id.viewpager) page = (View) page.getParent();
        return page;
    }

    /** The cloud catalogue lists a category's products, and a product opens its page. */
    @Test
    public void cloudCatalogueListsACategory() throws Exception {
        View page = specialOffers();
        TabLayout tabs = page.findViewById(R.id.tab);
        // Four category tabs; the one at index 2 has a single product in the seeded catalogue.
        assertEquals(4, tabs.getTabCount());
        tabs.getTabAt(2).select(); // 食品
        screens.settle();
        RecyclerView grid = page.findViewById(R.id.recycler);
        // RecyclerView creates its row views only during layout, and the price lookup and text
        // click below search those rows.
        layOut(grid);
        assertEquals(1, grid.getAdapter().getItemCount());
        // The member price is shown with the ￥ sign and two decimals.
        assertEquals("￥69.00", ((TextView) grid.findViewById(R.id.member_price)).getText().toString());
        find(grid, "坚果礼盒").performClick();
        Intent next = screens.next();
        assertEquals(CloudProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1002, next.getIntExtra("ITEM_ID", -1));
    }

    /** An unlocked member price shows in the carousel as 去支付 and opens the product to pay. */
    @Test
    public void unlockedItemGoesToPay() throws Exception {
        StubState st = backend.state();
        // Seeded before the page loads, so the first fetch already includes it. The last argument
        // 0 gives 去支付 here, while 3 in refreshShowsNewUnlock gives 继续解锁.
        StubSeeds.reduction(st, StubTables.user(st, StubState.SEED_WX_CODE), 1001, 0);
        View page = specialOffers();
        View carousel = page.findViewById(R.id.task_product_banner);
        assertEquals(View.VISIBLE, carousel.getVisibility());
        TextView pay = carousel.findViewById(R.id.waiting_order_get);
        assertEquals("去支付", pay.getText().toString());
        pay.performClick();
        Intent next = screens.next();
        assertEquals(1001, next.getIntExtra("ITEM_ID", -1));
        // The detail page is told it was opened from this page by ORIGIN_PAGE 2.
        assertEquals(2, next.getIntExtra("ORIGIN_PAGE", -1));
    }

    /** A pull-to-refresh brings an unlock started elsewhere into the carousel. */
    @Test
    public void refreshShowsNewUnlock() throws Exception {
        View page = specialOffers();
        View carousel = page.findViewById(R.id.task_product_banner);
        // No reduction is seeded yet, so the carousel stays hidden.
        assertEquals(View.GONE, carousel.getVisibility());
        StubState st = backend.state();
        StubSeeds.reduction(st, StubTables.user(st, StubState.SEED_WX_CODE), 1003, 3);
        View grid = page.findViewById(R.id.recycler);
        // pull() aims at the grid's on-screen position, so the grid must be shown with a real
        // height or the touches would miss it.
        assertTrue(grid.isShown() && grid.getHeight() > 0);
        pull(grid);
        SwipeRefreshLayout refresh = page.findViewById(R.id.refresh);
        // The drag alone must start the spinner; the reload itself is fired below.
        assertTrue(refresh.isRefreshing());
        // The spinner then calls the listener from View.onAnimationEnd, which only a real frame's drawing delivers.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        screens.settle();
        assertEquals(View.VISIBLE, carousel.getVisibility());
        assertEquals("继续解锁", ((TextView) carousel.findViewById(R.id.waiting_order_get)).getText().toString());
        // Finishing the reload must also clear the spinner.
        assertEquals(false, refresh.isRefreshing());
    }

    /** A person's pull: a press near the top of the view, a drag of 300 dp down, a release. */
    private static void pull(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // x is the view's horizontal centre and y 10 px below its top; step is 30 dp in pixels, so
        // ten steps move 300 dp. At density 2 the step is 60 px and the last move lands 600 px
        // below the press.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + 10, step = 30 * view.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // Events go in at the root view so parents, including the SwipeRefreshLayout, can
        // intercept them as they would real touches.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        }
        // The release comes at t + 110, after the last move at t + 100, at the final drag
        // position.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y + 10 * step, 0));
    }
}
