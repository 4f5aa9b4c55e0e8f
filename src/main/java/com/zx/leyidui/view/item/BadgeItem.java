/*
 * Shows an icon, a label and a number badge in a RelativeLayout, set up from XML attributes and
 * updated through data binding. Each constructor calls init, which inflates the layout into this
 * view, reads the image, text and starting count, then draws the badge. setBadgeCount, which the
 * badgeNumber adapter also calls, stores a new count and redraws the badge, while dotVisibility
 * shows or hides the whole item.
 */
package com.zx.leyidui.view.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.BindingAdapter;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.data.local.bean.UserBean;
import com.zx.leyidui.databinding.BadgeItemBinding;
import com.zx.leyidui.model.response.Result;
import com.zx.leyidui.model.response.Success;

public class BadgeItem extends RelativeLayout {
    private BadgeItemBinding binding;
    /**
     * Holds the last count given; initBadge turns it into badge text or hides the badge.
     */
    private int badgeCount = 0;

    @BindingAdapter("badgeNumber")
    public static void badgeNumber(BadgeItem badgeItem, Integer badgeNumber) {
        badgeItem.setBadgeCount(badgeNumber);
    }

    /**
     * A null result or any result that is not a Success fails the instanceof test and gives GONE,
     * so the item also gives up its space.
     */
    @BindingAdapter("dotVisibility")
    public static void dotVisibility(BadgeItem badgeItem, Result<UserBean> userBeanResult) {
        // Shown only to the owner of a pick-up store (the write-off entries).
        badgeItem.setVisibility(userBeanResult instanceof Success && ((Success<UserBean>) userBeanResult).getData().isStoreOwner() ? View.VISIBLE : View.GONE);
    }

    public BadgeItem(Context context) {
        super(context);
        init(context, null);
    }

    public BadgeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BadgeItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = BadgeItemBinding.inflate(layoutInflater, this, true);

        // With null attrs, as from the one-argument constructor, each read below falls back to its
        // default: no image, no text and a count of 0.
        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.BadgeItem);

        int image_resource = ta.getResourceId(AppResources.styleable.BadgeItem_image, 0);
        String text = ta.getString(AppResources.styleable.BadgeItem_text);
        badgeCount = ta.getInteger(AppResources.styleable.BadgeItem_badgeNumber, 0);

        binding.im.setImageResource(image_resource);
        binding.text.setText(text);

        ta.recycle();

        // Runs after the count is read, so a badgeNumber set in XML is shown at creation.
        initBadge();
    }

    /**
     * A count of 1 to 99 shows as digits and 150 shows "99+". A count of 0 or below makes the
     * badge INVISIBLE, which keeps its space in the row, unlike GONE.
     */
    private void initBadge() {
        if (badgeCount > 0) {
            binding.badge.setVisibility(View.VISIBLE);
            if (badgeCount > 99) {
                binding.badge.setText("99+");
            } else {
                binding.badge.setText(String.valueOf(badgeCount));
            }
        } else {
            binding.badge.setVisibility(View.INVISIBLE);
        }
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
        initBadge();
    }
}
