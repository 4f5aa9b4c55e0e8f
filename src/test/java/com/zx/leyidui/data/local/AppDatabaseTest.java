package com.zx.leyidui.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.rxjava3.EmptyResultSetException;

import com.zx.leyidui.R;
import com.zx.leyidui.Screens;
import com.zx.leyidui.data.local.bean.SearchHistory;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.stub.server.StubBackend;
import com.zx.leyidui.stub.server.StubState;
import com.zx.leyidui.ui.LoginActivity;
import com.zx.leyidui.ui.search.SearchProductActivity;
import com.zx.leyidui.ui.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

/** The app's Room database as its screens use it: search history, the signed-in user, and logout. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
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
    public void signedInSessionKeepsUserAndSearchHistoryUntilLogout() throws Exception {
        screens.signIn(StubState.SEED_WX_CODE);
        screens.settle();
        AppDatabase db = DatabaseManager.getInstance().getDatabase();
        // the app reads off the main thread; the login stored the server's user with its customers and wallet
        UserBean user = db.userDao().getCurrentUserSingle().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(2000, (int) user.getWallet().getBalance());
        assertEquals(32, user.getStoreCustomService().getTerminal());
        assertNotNull(user.getBusinessService().getCustomerLink());

        // the search screen inserts a keyword when this lookup fails
        db.searchHistoryDao().findByKeyword("茶").subscribeOn(Schedulers.io()).test().await().assertError(EmptyResultSetException.class);
        SearchProductActivity search = (SearchProductActivity) screens.launch(SearchProductActivity.class);
        RecyclerView history = search.findViewById(R.id.rv_history);
        for (String keyword : new String[]{"茶", "米", "茶"}) {
            ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
            search.findViewById(R.id.btSearch).performClick();
            screens.settle();
            search.getOnBackPressedDispatcher().onBackPressed(); // back to the history page
        }
        // the history page's list follows the table (its Flowable re-queries on each insert and update), newest first
        List<String> shown = new ArrayList<>();
        for (Object item : ((ListAdapter<?, ?>) history.getAdapter()).getCurrentList()) shown.add(((SearchHistory) item).getKeyword());
        assertEquals(List.of("茶", "米"), shown);
        search.finish();

        Activity setting = screens.launch(SettingActivity.class);
        setting.findViewById(R.id.logout).performClick();
        // the login screen opens once the session is cleared (a permission request may be queued before it)
        Intent next;
        do next = screens.next(); while (next.getComponent() == null || !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        db.userDao().getCurrentUserSingle().subscribeOn(Schedulers.io()).test().await().assertError(EmptyResultSetException.class);
        assertTrue(db.searchHistoryDao().getAll().subscribeOn(Schedulers.io()).blockingFirst().isEmpty());
    }
}
