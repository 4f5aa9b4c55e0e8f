/*
 * Opens the team page from the Mine tab and tests the "android" JavaScript bridge that
 * UserShareWebActivity registers on its WebView. openMyTeam() stores the WebView and the bridge in
 * fields, so each test must call it first. pageStarted() then reports a URL to the WebView client,
 * and the bridge's token is checked against that URL.
 */
package com.zx.leyidui.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zx.leyidui.R;
import com.zx.leyidui.Screens;
import com.zx.leyidui.stub.server.StubBackend;
import com.zx.leyidui.stub.server.StubState;
import com.zx.leyidui.ui.withdrawal.MyBalanceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The team / invite H5 page and the "android" bridge it calls. */
@RunWith(RobolectricTestRunner.class)
public class UserShareWebTest {
    private StubBackend backend;
    private final Screens screens = new Screens();
    /**
     * Set by openMyTeam(); null until it runs.
     */
    private WebView web;
    private UserShareWebActivity.AndroidInterface bridge;

    @Before
    public void startBackend() {
        backend = StubBackend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private Activity openMyTeam() throws Exception {
        Activity main = screens.signIn(StubState.SEED_WX_CODE);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.main_tab_item_mine);
        screens.settle();
        main.findViewById(R.id.myTeam).performClick();
        Activity page = screens.follow();
        web = page.findViewById(R.id.webView);
        // The bridge object is read back from the WebView shadow under the name "android" that the
        // page uses.
        bridge = (UserShareWebActivity.AndroidInterface) shadowOf(web).getJavascriptInterface("android");
        return page;
    }

    /** What the WebView tells its client when a page starts loading. */
    private void pageStarted(String url) {
        ShadowWebView shadow = shadowOf(web);
        shadow.getWebViewClient().onPageStarted(web, url, null);
    }

    @Test
    public void teamPageGetsTheSessionAndOpensTheBalance() throws Exception {
        Activity page = openMyTeam();
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("https://h5.share-page.example/?from=team", url);
        pageStarted(url);
        // The token is handed over once the expected https address has started loading.
        assertNotNull(bridge.getToken());
        bridge.updateTitle("我的团队");
        assertEquals("我的团队", ((TextView) page.findViewById(R.id.title)).getText().toString());
        bridge.playLoad();
        assertEquals(MyBalanceActivity.class.getName(), screens.next().getComponent().getClassName());
    }

    @Test
    public void sessionIsNotHandedToOtherPages() throws Exception {
        openMyTeam();
        // The same host over plain http gets no token, and neither does another host over https;
        // both the scheme and the host must match.
        pageStarted("http://h5.share-page.example/?from=team");
        assertNull(bridge.getToken());
        pageStarted("https://elsewhere.example/?from=team");
        assertNull(bridge.getToken());
    }
}
