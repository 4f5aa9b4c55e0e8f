package com.zx.leyidui.view.radiogroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.zx.leyidui.AppResources;

/**
 * A layout that acts as one radio button of a NestedRadioGroup, however deep it sits below the
 * group. A click checks it (it never unchecks itself), and checking it unchecks the group's other
 * layouts. Its checked state shows as state_checked and is mirrored by the compound buttons inside
 * it, which only show the state: clicks on them go to this layout.
 */
public class NestedRadioLayout extends LinearLayout implements Checkable {

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean checked;

    public NestedRadioLayout(Context context) {
        this(context, null);
    }

    public NestedRadioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.styleable.BaseRadioLayout);
        checked = a.getBoolean(AppResources.styleable.BaseRadioLayout_checked, false);
        a.recycle();
        setClickable(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        syncButtons(this);
    }

    @Override
    public boolean performClick() {
        if (!checked) {
            setChecked(true);
        }
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        refreshDrawableState();
        syncButtons(this);
        if (checked) {
            NestedRadioGroup group = findGroup();
            if (group != null) {
                group.onLayoutChecked(this);
            }
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }

    private void syncButtons(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof CompoundButton) {
                child.setClickable(false);
                child.setFocusable(false);
                ((CompoundButton) child).setChecked(checked);
            } else if (child instanceof ViewGroup && !(child instanceof NestedRadioLayout)) {
                syncButtons((ViewGroup) child);
            }
        }
    }

    private NestedRadioGroup findGroup() {
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof NestedRadioGroup)) {
            parent = parent.getParent();
        }
        return (NestedRadioGroup) parent;
    }
}
