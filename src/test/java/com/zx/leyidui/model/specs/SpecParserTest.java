package com.zx.leyidui.model.specs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Map;

/** A cloud SKU's specInfo, read into the spec map its chips and SKU choice are built from. */
public class SpecParserTest {
    @Test
    public void aJsonObjectGivesTheSpecsAndAnythingElseNone() {
        assertEquals(Map.of("颜色", "白", "容量", "1L"), SpecParser.parseSpecInfo("{\"颜色\":\"白\",\"容量\":\"1L\"}"));
        assertTrue(SpecParser.parseSpecInfo("颜色:白").isEmpty());
    }
}
