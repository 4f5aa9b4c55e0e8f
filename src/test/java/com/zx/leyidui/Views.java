package com.zx.leyidui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/** Finding what a person sees on a screen: a text, a list row, a tab strip. */
public final class Views {
    private Views() {
    }

    public static TabLayout tabsStartingWith(View root, String first) {
        if (root instanceof TabLayout && ((TabLayout) root).getTabCount() > 0
                && first.contentEquals(((TabLayout) root).getTabAt(0).getText())) return (TabLayout) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TabLayout t = tabsStartingWith(((ViewGroup) root).getChildAt(i), first);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The view showing this text, or for a list, the row that shows it. */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View child = ((ViewGroup) root).getChildAt(i);
                View v = find(child, text);
                if (v != null) return root instanceof RecyclerView ? child : v;
            }
        }
        return null;
    }

    /** Lays a list out at screen size so its rows exist to be tapped. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
