/*
 * Shows the three guide images in a ViewPager2 with a row of dots under them. Each page change
 * runs showPage, which repaints the dots and swaps the skip and start buttons. Both buttons lead
 * to finishGuide, which writes the preference, opens the login screen and closes this activity.
 */
package com.zx.leyidui.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.R;
import com.zx.leyidui.adapter.GuidePagerAdapter;
import com.zx.leyidui.databinding.ActivityGuideBinding;
import com.zx.leyidui.util.SPUtil;

import java.util.Arrays;
import java.util.List;

/**
 * First-run guide, opened by SplashActivity while app_prefs/is_first_launch is unset. Skip (any
 * page) or start (last page) clears the flag and opens the login screen, so the guide shows once.
 */
public class GuideActivity extends AppCompatActivity {

    /**
     * This list sets the pages, the number of dots and which index counts as the last page, so
     * adding an image also adds a dot and moves the start button to the new last page.
     */
    private final List<Integer> guideImages = Arrays.asList(AppResources.mipmap.guide_1, AppResources.mipmap.guide_2, AppResources.mipmap.guide_3);

    private ActivityGuideBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The pages run under the status bar; the placeholder view takes its height.
        ViewCompat.setOnApplyWindowInsetsListener(binding.statusBarBackground, (v, insets) -> {
            // The status-bar inset's top edge becomes the placeholder's height. Returning the
            // insets unchanged leaves them for other views to use.
            v.getLayoutParams().height = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            v.requestLayout();
            return insets;
        });

        binding.viewPager.setAdapter(new GuidePagerAdapter(guideImages));
        // This must run before showPage, because showPage only styles the dots that already exist
        // in indicatorLayout; with no dots, only the buttons would change.
        initIndicator();
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // Paints the opening page straight away instead of waiting for a page change; on a fresh
        // start the item is 0, so the first dot is white and skip is shown.
        showPage(binding.viewPager.getCurrentItem());

        binding.btnSkip.setOnClickListener(v -> finishGuide());
        binding.btnStart.setOnClickListener(v -> finishGuide());
    }

    /**
     * Converts dp to pixels for this screen and truncates the result, so dp(8) at density 2.0
     * gives 16.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * One dot per page.
     */
    private void initIndicator() {
        // Clearing first means a second call rebuilds the dots instead of adding a second set.
        binding.indicatorLayout.removeAllViews();
        for (int i = 0; i < guideImages.size(); i++) {
            View dot = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(8), dp(8));
            params.setMargins(dp(4), 0, dp(4), 0);
            dot.setLayoutParams(params);
            binding.indicatorLayout.addView(dot);
        }
    }

    /**
     * Highlights the page's dot; the start button replaces skip on the last page.
     */
    private void showPage(int position) {
        for (int i = 0; i < binding.indicatorLayout.getChildCount(); i++) {
            View dot = binding.indicatorLayout.getChildAt(i);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            // Each call gives every dot a new oval, white for the current page and translucent
            // white for the others.
            shape.setColor(i == position ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            dot.setBackground(shape);
            if (i == position) {
                // The scale animation restarts on the dot that was just selected, and
                // clearAnimation stops it on the dot that lost the selection.
                dot.startAnimation(AnimationUtils.loadAnimation(this, R.anim.indicator_scale));
            } else {
                dot.clearAnimation();
            }
        }
        // With three images, only position 2 is the last page.
        boolean lastPage = position == guideImages.size() - 1;
        binding.btnStart.setVisibility(lastPage ? View.VISIBLE : View.GONE);
        binding.btnSkip.setVisibility(lastPage ? View.GONE : View.VISIBLE);
    }

    private void finishGuide() {
        new SPUtil(this, "app_prefs").putBoolean("is_first_launch", false);
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing removes the guide from the back stack, so pressing back on the login screen
        // does not return here.
        finish();
    }
}
