/*
 * Converts an integer amount in hundredths into a yuan BigDecimal with two decimals and keeps the
 * original integer. Instances compare, test equality and print by the yuan value.
 */
package com.zx.leyidui.model;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

public class Percent2Yuan implements Comparable<Percent2Yuan> {
    private final BigDecimal yuan;
    /**
     * 变换之前的百分数
     */
    private int percent;

    @Override
    public int compareTo(@NonNull Percent2Yuan other) {
        return yuan.compareTo(other.yuan);
    }

    /**
     * Dividing an integer by 100 at scale 2 is always exact, so HALF_UP never rounds: 1234 becomes
     * 12.34 and 5 becomes 0.05. A null input stores BigDecimal.ZERO at scale 0, so toString gives
     * "0" there but "0.00" for an input of 0.
     */
    public Percent2Yuan(Integer percent) {
        if (percent == null) {
            this.percent = 0;
            yuan = BigDecimal.ZERO;
        } else {
            this.percent = percent;
            yuan = new BigDecimal(percent)
                    .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Percent2Yuan yuan1 = (Percent2Yuan) o;
        // compareTo ignores scale, so an instance built from null (0) equals one built from 0
        // (0.00).
        return yuan.compareTo(yuan1.yuan) == 0;
    }

    public int getPercent() {
        return percent;
    }

    public double getYuan() {
        return yuan.doubleValue();
    }

    @Override
    public int hashCode() {
        return Objects.hash(percent);
    }


    @NonNull
    @Override
    public String toString() {
        return yuan.toString();
    }

    public String withChinaYuanPrefix() {
        return "￥" + yuan;
    }
}
