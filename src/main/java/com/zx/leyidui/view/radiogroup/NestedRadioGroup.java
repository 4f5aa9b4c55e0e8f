/*
 * Keeps one checked NestedRadioLayout across the subtree through a two-way path: a layout's
 * setChecked(true) calls onLayoutChecked, which unchecks every other layout and then records the
 * new id through setCheckedId, and check(id) enters the same path by checking the layout itself.
 * The protectFromCheckedChange flag turns onLayoutChecked into a no-op, which onFinishInflate uses
 * to apply the initial selection without a callback. uncheckOthers and findFirstChecked walk
 * children depth-first, in child order, and stop at nested NestedRadioGroups, whose layouts they
 * leave alone.
 */
package com.zx.leyidui.view.radiogroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zx.leyidui.AppResources;

/**
 * A radio group whose buttons are NestedRadioLayouts anywhere below it, not only its direct
 * children. At most one is checked; the listener hears each change of the checked id, as with
 * RadioGroup. checkedButton works as there; the app's orientation attribute, when given, sets the
 * orientation, otherwise android:orientation does.
 */
public class NestedRadioGroup extends LinearLayout {

    /**
     * NO_ID means nothing is checked; it is also the value the listener receives after
     * check(NO_ID).
     */
    private int checkedId = View.NO_ID;
    private OnCheckedChangeListener onCheckedChangeListener;
    /**
     * True while onLayoutChecked must ignore a layout's setChecked(true), so our own updates cause
     * no listener call and no extra unchecking.
     */
    private boolean protectFromCheckedChange;

    public NestedRadioGroup(Context context) {
        this(context, null);
    }

    public NestedRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.styleable.NestedRadioGroup);
        // Only the id is read here; whether it names a layout is decided in onFinishInflate, once
        // the children exist.
        checkedId = a.getResourceId(AppResources.styleable.NestedRadioGroup_checkedButton, View.NO_ID);
        if (a.hasValue(AppResources.styleable.NestedRadioGroup_orientation)) {
            setOrientation(a.getInt(AppResources.styleable.NestedRadioGroup_orientation, VERTICAL));
        }
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // checkedButton wins over layouts inflated as checked; otherwise the first checked one is
        // kept.
        if (checkedId != View.NO_ID) {
            View view = findViewById(checkedId);
            if (view instanceof NestedRadioLayout) {
                protectFromCheckedChange = true;
                ((NestedRadioLayout) view).setChecked(true);
                protectFromCheckedChange = false;
                uncheckOthers(this, view);
                return;
            }
            // The id names no layout, so it is dropped and the first layout inflated as checked is
            // used instead.
            checkedId = View.NO_ID;
        }
        NestedRadioLayout first = findFirstChecked(this);
        if (first != null) {
            checkedId = first.getId();
            uncheckOthers(this, first);
        }
    }

    /**
     * Checks the layout with this id; NO_ID clears the selection.
     */
    public void check(int id) {
        // Re-checking the current layout is a no-op; NO_ID is let through so that clearing can
        // still reach setCheckedId.
        if (id != View.NO_ID && id == checkedId) {
            return;
        }
        if (id == View.NO_ID) {
            uncheckOthers(this, null);
            setCheckedId(View.NO_ID);
            return;
        }
        View view = findViewById(id);
        // The layout's setChecked calls back into onLayoutChecked, which does the unchecking and
        // notifies; an id that is not a layout, or a layout already checked, changes nothing.
        if (view instanceof NestedRadioLayout) {
            ((NestedRadioLayout) view).setChecked(true);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    void onLayoutChecked(NestedRadioLayout layout) {
        if (protectFromCheckedChange) {
            return;
        }
        protectFromCheckedChange = true;
        uncheckOthers(this, layout);
        protectFromCheckedChange = false;
        // Runs after the unchecking, so a listener sees only the new layout checked. Example: A
        // (id 1) is checked and B (id 2) is clicked: B.setChecked(true) calls here,
        // A.setChecked(false) runs, then the listener hears (group, 2).
        setCheckedId(layout.getId());
    }

    private void setCheckedId(int id) {
        boolean changed = id != checkedId;
        checkedId = id;
        if (changed && onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checkedId);
        }
    }

    private void uncheckOthers(ViewGroup parent, View keep) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof NestedRadioLayout) {
                // A null keep unchecks every layout.
                if (child != keep) {
                    ((NestedRadioLayout) child).setChecked(false);
                }
            } else if (child instanceof ViewGroup && !(child instanceof NestedRadioGroup)) {
                uncheckOthers((ViewGroup) child, keep);
            }
        }
    }

    private NestedRadioLayout findFirstChecked(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof NestedRadioLayout) {
                if (((NestedRadioLayout) child).isChecked()) {
                    return (NestedRadioLayout) child;
                }
            } else if (child instanceof ViewGroup && !(child instanceof NestedRadioGroup)) {
                NestedRadioLayout found = findFirstChecked((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(NestedRadioGroup group, int checkedId);
    }
}
