/*
 * Builds a row in a FrameLayout with an optional icon, a title, an arrow and an underline, each
 * set once from XML attributes. Every constructor calls init, which inflates the layout as a child
 * of this view and then applies each attribute in turn. No other method in the class changes these
 * parts afterwards.
 */
package com.zx.leyidui.view.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.databinding.CommItemBinding;

public class CommItem1 extends FrameLayout {
    private CommItemBinding binding;

    public CommItem1(Context context) {
        super(context);
        init(context, null);
    }

    public CommItem1(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommItem1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * With null attrs from the one-argument constructor, every read takes its default. That gives
     * no icon, a null title, normal weight, and a hidden arrow and underline.
     */
    public void init(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = CommItemBinding.inflate(layoutInflater, this, true);

        // The finally block recycles the TypedArray, even if a read throws.
        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.CommItem1);
        try {
            int icon = ta.getResourceId(AppResources.styleable.CommItem1_icon, 0);
            // A missing icon attribute reads as 0, so the image view is GONE rather than showing
            // an empty image.
            if (icon > 0) {
                binding.im.setVisibility(View.VISIBLE);
                binding.im.setImageResource(icon);
            } else {
                binding.im.setVisibility(View.GONE);
            }
            String title = ta.getString(AppResources.styleable.CommItem1_title);
            binding.title.setText(title);
            boolean title_bold = ta.getBoolean(AppResources.styleable.CommItem1_titleBold, false);
            // Only the bold case is applied; otherwise the title keeps the typeface from the
            // inflated layout.
            if (title_bold) {
                binding.title.setTypeface(null, Typeface.BOLD);
            }
            boolean showArrow = ta.getBoolean(AppResources.styleable.CommItem1_showArrow, false);
            if (showArrow) {
                binding.arrow.setVisibility(View.VISIBLE);
            } else {
                binding.arrow.setVisibility(View.GONE);
            }
            boolean showUnderLine = ta.getBoolean(AppResources.styleable.CommItem1_showUnderLine, false);
            if (showUnderLine) {
                binding.underLine.setVisibility(View.VISIBLE);
            } else {
                binding.underLine.setVisibility(View.GONE);
            }
        } finally {
            ta.recycle();
        }

    }

}
