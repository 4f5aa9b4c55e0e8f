/*
 * Shows a key and value pair in a LinearLayout, with an optional required marker and right arrow,
 * set up from XML attributes and changed later through setters and binding adapters. In select
 * mode the value starts as placeholder text in a placeholder color, and setSelectedText later puts
 * the chosen text in selectedTextColor. Field initializers run after super() and before init, so
 * init can use the color and placeholder fields as attribute fallbacks. Every constructor runs
 * init, so binding is set before any setter or adapter can touch it.
 */
package com.zx.leyidui.view.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.zx.leyidui.AppResources;
import com.zx.leyidui.databinding.TextItemBinding;

import java.util.Optional;
import java.util.function.Consumer;

public class TextItem extends LinearLayout {

    /**
     * Puts the fullwidth yuan sign before the value as given, so a null String shows as "￥null".
     */
    public void setValueWithChinaYuanPrefix(String value) {
        binding.value.setText("￥" + value);
    }

    public void setValueWithChinaYuanPrefix(int value) {
        binding.value.setText("￥" + value);
    }

    public void setKey(String str) {
        binding.key.setText(str);
    }

    /**
     * Unlike setValue, this also switches the text to selectedTextColor, replacing the placeholder
     * color set in select mode.
     */
    public void setSelectedText(String str) {
        binding.value.setText(str);
        binding.value.setTextColor(selectedTextColor);
    }

    public void setValue(String value) {
        binding.value.setText(value);
    }

    public void showRequired(boolean show) {
        binding.requiredPoint.setVisibility(show ? VISIBLE : GONE);
    }

    @BindingAdapter("selectedText")
    public static void selectedText(TextItem textItem, String selectedText) {
        textItem.setSelectedText(selectedText);
    }

    @BindingAdapter("valueMaxLength")
    public static void valueMaxLength(TextItem textItem, int length) {
        // The length is applied as a maximum width in ems, not as a limit on characters.
        textItem.binding.value.setMaxEms(length);
    }

    @BindingAdapter("valueSize")
    public static void valueSize(TextItem textItem, int size) {
        // TextView.setTextSize with one argument reads the size as scaled pixels (sp).
        textItem.binding.value.setTextSize(size);
    }

    /**
     * Fallbacks for the keyColor and valueColor attributes when they are absent.
     */
    private final int defaultKeyColor = Color.parseColor("#FF000000");
    private final int defaultValueColor = Color.parseColor("#FF333330");

    /**
     * Set only from the selectModel attribute, and read once in init to decide whether the
     * placeholder replaces the value.
     */
    private boolean selectModel = false;
    private String defaultSelectText = "请选择";
    private int defaultSelectTextColor = Color.parseColor("#FFBABFC9");
    private int selectedTextColor = Color.parseColor("#FF333330");

    private void init(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = TextItemBinding.inflate(layoutInflater, this, true);

        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.TextItem);
        try {
            boolean key_bold = ta.getBoolean(AppResources.styleable.TextItem_keyBold, false);
            // NORMAL is set explicitly, so the attribute decides the weight in both cases rather
            // than the inflated layout.
            binding.key.setTypeface(null, key_bold ? Typeface.BOLD : Typeface.NORMAL);

            boolean value_bold = ta.getBoolean(AppResources.styleable.TextItem_valueBold, false);
            binding.value.setTypeface(null, value_bold ? Typeface.BOLD : Typeface.NORMAL);

            int key_color = ta.getColor(AppResources.styleable.TextItem_keyColor, defaultKeyColor);
            binding.key.setTextColor(key_color);

            int value_color = ta.getColor(AppResources.styleable.TextItem_valueColor, defaultValueColor);
            binding.value.setTextColor(value_color);

            String key_str = ta.getString(AppResources.styleable.TextItem_keyStr);
            binding.key.setText(key_str);

            String value_str = ta.getString(AppResources.styleable.TextItem_valueStr);
            binding.value.setText(value_str);

            boolean show_arrow_right = ta.getBoolean(AppResources.styleable.TextItem_showArrowRight, false);
            binding.arrow.setVisibility(show_arrow_right ? View.VISIBLE : View.GONE);

            boolean required = ta.getBoolean(AppResources.styleable.TextItem_required, false);
            binding.requiredPoint.setVisibility(required ? VISIBLE : GONE);

            selectModel = ta.getBoolean(AppResources.styleable.TextItem_selectModel, false);
            // Only a non-null selectDefaultText replaces the built-in placeholder; when the
            // attribute is absent the field initializer stays.
            Optional.ofNullable(ta.getString(AppResources.styleable.TextItem_selectDefaultText)).ifPresent(new Consumer<String>() {
                @Override
                public void accept(String s) {
                    TextItem.setDefaultSelectText(TextItem.this, s);
                }
            });
            // The current field values serve as defaults, so absent attributes keep the colors
            // from the initializers.
            defaultSelectTextColor = ta.getColor(AppResources.styleable.TextItem_selectDefaultTextColor, defaultSelectTextColor);
            selectedTextColor = ta.getColor(AppResources.styleable.TextItem_selectedTextColor, selectedTextColor);
            // In select mode the placeholder overwrites both the valueStr text and the valueColor
            // set above.
            if (selectModel) {
                binding.value.setText(defaultSelectText);
                binding.value.setTextColor(defaultSelectTextColor);
            }
        } finally {
            ta.recycle();
        }

    }

    /**
     * Only stores the string. The value view shows the placeholder just when init applies select
     * mode.
     */
    public static void setDefaultSelectText(TextItem textItem, String str) {
        textItem.defaultSelectText = str;
    }

    public TextItem(Context context) {
        super(context);
        init(context, null);
    }

    public TextItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TextItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Assigned in init, which every constructor calls.
     */
    private TextItemBinding binding;
}
