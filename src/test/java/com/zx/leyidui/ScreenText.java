package com.zx.leyidui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finds what a person reads on a screen: the shown text view with this text. */
public final class ScreenText {
    private ScreenText() {
    }

    public static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    public static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
