/*
 * Pull-to-refresh container that holds back the refresh gesture while an attached app bar is
 * partly scrolled away or an optional callback reports that content can still scroll up.
 */
package com.zx.leyidui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public class MainSwipeRefreshLayout extends SwipeRefreshLayout {

    private AppBarLayout appBarLayout;
    private ScrollCallback callback;

    public MainSwipeRefreshLayout(Context context) {
        super(context);
    }


    public MainSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canChildScrollUp() {
        // Returning true tells SwipeRefreshLayout the child can still scroll up, which suppresses
        // the refresh pull; a negative app bar top means the bar has been scrolled upward.
        if (appBarLayout != null && appBarLayout.getTop() < 0) {
            return true;
        } else if (callback != null) {
            // Either the callback or the default child check is enough to block the refresh.
            return callback.canChildScrollUp() || super.canChildScrollUp();
        }
        return super.canChildScrollUp();
    }

    public void setAppBarLayout(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    public void setCallback(ScrollCallback callback) {
        this.callback = callback;
    }

    public interface ScrollCallback {

        boolean canChildScrollUp();
    }
}
