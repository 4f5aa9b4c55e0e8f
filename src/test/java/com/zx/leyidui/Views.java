package com.zx.leyidui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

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

    public static boolean shows(View root, String text) {
        return !all(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString())).isEmpty();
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
}
