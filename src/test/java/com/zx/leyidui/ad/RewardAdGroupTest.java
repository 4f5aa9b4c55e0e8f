package com.zx.leyidui.ad;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.zx.leyidui.R;
import com.zx.leyidui.Screens;
import com.zx.leyidui.stub.server.StubBackend;
import com.zx.leyidui.stub.server.StubState;
import com.zx.leyidui.stub.server.StubTables;
import com.zx.leyidui.ui.main.MainActivity;
import com.zx.leyidui.viewmodel.main.MainViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

/** "Watch a video" on the points tab: the server allows an ad, the reward video plays, the reward is claimed with its request id. */
@RunWith(RobolectricTestRunner.class)
public class RewardAdGroupTest {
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
    public void watchedVideoIsClaimedForPointsUntilTheDailyAdsRunOut() throws Exception {
        MainActivity main = (MainActivity) screens.signIn(StubState.SEED_WX_CODE);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(3, false); // points tab wires the group's listener
        screens.settle();
        StubState.User user = StubTables.user(backend, StubState.SEED_WX_CODE);
        int before = user.point;
        SingleAdGroupManager watchAd = new ViewModelProvider(main).get(MainViewModel.class).watchAdGroupManager;

        watchAd.showGroupAd(main); // as the points tab's "watch a video" cell does
        screens.settle();
        Set<String> claimed = StubTables.rewardedRequestIds(backend);
        assertEquals(1, claimed.size()); // the video's own request id went with the claim
        assertEquals(before + 20, user.point);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("20积分", ((TextView) dialog.findViewById(R.id.point)).getText().toString());
        dialog.dismiss();

        // count-ads answers false once today's reward-ad shows reach the limit: no video, no claim
        StubTables.activityConfig(backend, "adsCountDay", "1");
        watchAd.showGroupAd(main);
        screens.settle();
        assertEquals("今日广告数量已达上限", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 20, user.point);
        assertEquals(claimed, StubTables.rewardedRequestIds(backend));
    }
}
