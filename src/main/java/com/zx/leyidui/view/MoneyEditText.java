/*
 * Edit field for a money amount that keeps its text as a leading ￥ followed by a cleaned-up
 * number. After each change the watcher keeps only digits and the first dot, trims to two decimals
 * and caps the value at maxAmount. It then writes the result back and moves the cursor to the end.
 * getAmount parses the number back out of that text.
 */
package com.zx.leyidui.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.math.BigDecimal;

public class MoneyEditText extends AppCompatEditText {
    private BigDecimal maxAmount = new BigDecimal("9999.99");  // 默认最大金额为 9999.99
    /**
     * Set while the watcher rewrites the text, because its own setText fires afterTextChanged
     * again; without it the watcher would call itself without end.
     */
    private boolean isEditing = false;

    public MoneyEditText(Context context) {
        super(context);
        init();
    }

    public MoneyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MoneyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setText("￥");
        setSelection(getText().length());

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isEditing) {
                    return;
                }
                isEditing = true;

                String input = s.toString();
                // 确保文本以“￥”开头
                if (!input.startsWith("￥")) {
                    input = "￥" + input;
                }
                // 过滤掉非数字字符（只保留数字和点）
                input = input.replace("￥", "");
                // Example: ￥12.3.45a becomes 12.3.45 here, then 12.345 after the dot step, then
                // 12.34 after the two-decimal cut.
                input = input.replaceAll("[^\\d.]", "");

                // 只保留第一个小数点
                if (input.contains(".")) {
                    int indexOfDecimal = input.indexOf(".");
                    String integerPart = input.substring(0, indexOfDecimal + 1);
                    String decimalPart = input.substring(indexOfDecimal + 1).replaceAll("\\.", "");  // 移除所有点
                    input = integerPart + decimalPart;
                }

                // 限制小数点后最多两位
                if (input.contains(".")) {
                    int decimalPointIndex = input.indexOf(".");
                    if (input.length() > decimalPointIndex + 3) {
                        input = input.substring(0, decimalPointIndex + 3); // 保留两位小数
                    }
                }

                // 检查输入金额是否超出最大金额
                try {
                    // Empty text or a lone dot makes BigDecimal throw, so the amount is cleared
                    // and only ￥ remains; 12345 exceeds the default 9999.99 and is replaced by it.
                    BigDecimal amount = new BigDecimal(input);
                    if (amount.compareTo(maxAmount) > 0) {
                        // 如果金额超过最大金额，设置为最大金额
                        input = maxAmount.toPlainString();
                    }
                } catch (Exception e) {
                    input = "";
                }

                // 设置文本为“￥”开头的金额
                setText("￥" + input);

                // 将光标移动到最后
                setSelection(getText().length());

                isEditing = false;
            }
        });
    }

    // 获取当前输入的金额
    public BigDecimal getAmount() {
        try {
            // With only ￥ shown, the remaining empty string fails to parse and ZERO is returned.
            String amountStr = getText().toString().replace("￥", "");
            return new BigDecimal(amountStr);
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    // 设置最大金额
    public void setMaxAmount(BigDecimal maxAmount) {
        // The new limit applies from the next edit; the text already shown is not checked again.
        this.maxAmount = maxAmount;
    }
}
