package com.zx.leyidui.util;

import static org.junit.Assert.assertEquals;

import com.zx.leyidui.model.Percent2Yuan;

import org.junit.Test;

/** Prices and balances come from the server in fen and are shown in yuan with two places. */
public class MoneyUtilTest {

    @Test
    public void fenShowAsYuanWithTwoPlaces() {
        assertEquals("19.99", MoneyUtil.formart2Y(1999));
        assertEquals("0.05", MoneyUtil.formart2Y(5));
        assertEquals("-1.50", MoneyUtil.formart2Y(-150));
        assertEquals("￥20.00", new Percent2Yuan(2000).withChinaYuanPrefix());
    }
}
