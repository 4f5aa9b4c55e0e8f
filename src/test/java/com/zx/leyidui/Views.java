package com.zx.leyidui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Finds what a person sees on a screen or dialog: shown views by their text, and list rows. */
public final class Views {
    private Views() {
    }

    /**
     * Lets the background calls answer, then runs the main thread's clock on so that frames (layout of lists,
     * dialogs) are drawn.
     */
    public static void settle(Screens screens) throws InterruptedException {
        screens.settle();
        ShadowLooper looper = org.robolectric.Shadows.shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 10; i++) {
            looper.idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The content of the dialog shown last. */
    public static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) throw new AssertionError("no dialog shown");
        return d.getWindow().getDecorView();
    }

    /** Every shown view under root that passes the test, in layout order. */
    public static List<View> all(View root, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        collect(root, test, found);
        return found;
    }

    private static void collect(View v, Predicate<View> test, List<View> found) {
        if (!v.isShown()) return;
        if (test.test(v)) found.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), test, found);
        }
    }

    /** The shown text view whose text is exactly this, failing if there is none. */
    public static TextView text(View root, String text) {
        List<View> found = all(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
        if (found.isEmpty()) throw new AssertionError("\"" + text + "\" not shown");
        return (TextView) found.get(0);
    }

    /** The text of the text view with this id under root. */
    public static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static boolean shows(View root, String text) {
        return !all(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString())).isEmpty();
    }

    /** Taps a view as a person can: it must be shown and have a size. */
    public static void tap(View v) {
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) throw new AssertionError(v + " is not on screen");
        if (!v.performClick() && !(v instanceof Checkable)) throw new AssertionError(v + " does nothing");
    }

    public static void click(View root, String text) {
        if (!text(root, text).performClick()) throw new AssertionError("\"" + text + "\" does nothing");
    }

    /** The list row that shows this text, scrolling the shown lists to it; null if no list holds it. */
    public static View findRow(View root, String text) {
        for (View v : all(root, v -> v instanceof RecyclerView && !(v.getParent() instanceof ViewPager2))) {
            RecyclerView list = (RecyclerView) v;
            for (int i = 0; i <= list.getAdapter().getItemCount(); i++) {
                List<View> found = all(list, t -> t instanceof TextView && text.equals(((TextView) t).getText().toString()));
                if (!found.isEmpty()) {
                    View row = found.get(0);
                    while (row.getParent() != list) row = (View) row.getParent();
                    return row;
                }
                if (i < list.getAdapter().getItemCount()) {
                    list.scrollToPosition(i);
                    frames();
                }
            }
        }
        return null;
    }

    public static View row(View root, String text) {
        View row = findRow(root, text);
        if (row == null) throw new AssertionError("no row shows \"" + text + "\"");
        return row;
    }

    private static void frames() {
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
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
