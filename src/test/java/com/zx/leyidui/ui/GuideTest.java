/*
 * Walks the first launch from the splash screen through the guide to login, then launches again
 * and expects login directly with no guide in between.
 */
package com.zx.leyidui.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zx.leyidui.R;
import com.zx.leyidui.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    private final Screens screens = new Screens();

    @Test
    public void firstLaunchShowsTheGuideOnceThenLogin() throws Exception {
        screens.launch(SplashActivity.class);
        Activity guide = screens.follow();
        assertTrue(guide instanceof GuideActivity);
        ViewPager2 pages = guide.findViewById(R.id.viewPager);
        // Index 2 is the third and last page, where the start button is shown and skip is hidden.
        pages.setCurrentItem(2, false);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.btnStart).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.btnSkip).getVisibility());
        guide.findViewById(R.id.btnStart).performClick();
        // Tapping start is expected to open LoginActivity.
        assertEquals(LoginActivity.class.getName(), screens.next().getComponent().getClassName());

        // This second launch runs after the guide was finished above, so the splash screen goes
        // straight to login.
        screens.launch(SplashActivity.class);
        assertEquals(LoginActivity.class.getName(), screens.next().getComponent().getClassName());
    }
}
