/*
 * Drives the product search screen on a fresh stub server. A submitted keyword lists matching
 * products in a paged RecyclerView and is written to the Room search history. A tapped result
 * starts the detail screen for its spu, and going back shows the history chips. Other tests cover
 * a search with no match, which shows the empty text, and 70 seeded matches, scrolled until paging
 * loads no more, which must each appear once and in order. searchFor signs in and runs a search in
 * one step.
 */
package com.zx.leyidui.ui.search;

import static com.zx.leyidui.Views.find;
import static com.zx.leyidui.Views.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.R;
import com.zx.leyidui.Screens;
import com.zx.leyidui.Views;
import com.zx.leyidui.data.local.DatabaseManager;
import com.zx.leyidui.data.local.bean.SearchHistory;
import com.zx.leyidui.bean.product.ProductList;
import com.zx.leyidui.stub.server.StubBackend;
import com.zx.leyidui.stub.server.StubSeeds;
import com.zx.leyidui.stub.server.StubState;
import com.zx.leyidui.ui.product.comm.CommProductDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/** Search (SearchProductActivity, from the home title bar). */
@RunWith(RobolectricTestRunner.class)
public class SearchProductTest {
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

    /** A keyword lists the matching products, is kept in the search history (Room), and a result opens. */
    @Test
    public void searchListsMatchesAndKeepsHistory() throws Exception {
        Activity main = screens.signIn(StubState.SEED_WX_CODE);
        screens.settle();
        main.findViewById(R.id.et_search).performClick();
        // follow() returns the activity that the tap on the home search box started.
        Activity search = screens.follow();
        ((EditText) search.findViewById(R.id.et_search)).setText("保温");
        search.findViewById(R.id.btSearch).performClick();
        screens.settle();

        RecyclerView results = search.findViewById(R.id.rv_product);
        // A RecyclerView off screen binds no rows until it is laid out, so this comes before the
        // count and the text search.
        layOut(results);
        assertEquals(1, results.getAdapter().getItemCount());
        // blockingFirst waits for the first emission of the DAO's RxJava stream, which is the
        // current history list.
        List<String> history = DatabaseManager.getInstance().getDatabase().searchHistoryDao().getAll().blockingFirst()
                .stream().map(SearchHistory::getKeyword).collect(Collectors.toList());
        assertEquals(List.of("保温"), history);

        find(results, "保温杯").performClick();
        // The tapped row starts the detail screen; spu 2 is the product named 保温杯 in the seeded
        // data.
        Intent next = screens.next();
        assertEquals(CommProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("ProductId", -1));

        ((androidx.activity.ComponentActivity) search).getOnBackPressedDispatcher().onBackPressed(); // back to the history page
        screens.settle();
        RecyclerView chips = search.findViewById(R.id.rv_history);
        layOut(chips);
        assertNotNull(find(chips, "保温"));
    }

    /** A search with no match says so. */
    @Test
    public void searchWithoutMatchShowsEmpty() throws Exception {
        Activity search = searchFor("没有的东西");
        assertTrue(Views.shows(Views.root(search), "暂无商品"));
    }

    /** Paging rule: a search with more results than the first load lists every product once, in order, to the end. */
    @Test
    public void longSearchListsEveryProductOnce() throws Exception {
        StubState st = backend.state();
        // %02d pads the number, so i = 7 gives "茶杯07", matching the expected names below; all 70
        // names contain the keyword.
        for (int i = 1; i <= 70; i++) StubSeeds.spu(st, String.format("茶杯%02d", i), 2, 100 + i);
        Activity search = searchFor("茶杯");

        RecyclerView results = search.findViewById(R.id.rv_product);
        PagingDataAdapter<?, ?> adapter = (PagingDataAdapter<?, ?>) results.getAdapter();
        // Each pass scrolls to the last loaded row and settles so Paging can append the next page,
        // and the loop ends when a pass adds no rows. shown starts at -1 so at least one pass
        // runs. For example, counts of 20, 40, 60, 70 and then 70 again stop the loop.
        for (int shown = -1; shown != adapter.getItemCount(); ) {
            shown = adapter.getItemCount();
            results.scrollToPosition(shown - 1);
            layOut(results);
            screens.settle();
        }
        List<String> names = adapter.snapshot().getItems().stream().map(p -> ((ProductList.ListVO) p).getName())
                .collect(Collectors.toList());
        // Exactly 70, with names checked by position, rules out both skipped pages and rows
        // repeated across page boundaries.
        assertEquals(70, names.size());
        for (int i = 1; i <= 70; i++) assertEquals(String.format("茶杯%02d", i), names.get(i - 1));
    }

    /** Signed in, the search page with these words searched. */
    private Activity searchFor(String words) throws Exception {
        screens.signIn(StubState.SEED_WX_CODE);
        screens.settle();
        // Opens the search screen directly instead of through the home search box.
        Activity search = screens.launch(SearchProductActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText(words);
        search.findViewById(R.id.btSearch).performClick();
        screens.settle();
        return search;
    }
}
