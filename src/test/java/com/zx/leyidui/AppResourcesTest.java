/*
 * Walks the nested classes of AppResources and R_2 by reflection, taking each class's simple name
 * as the resource type, and checks every static value against the resources Robolectric loads.
 * Problems are gathered into one list rather than failing at the first, and a count guard keeps
 * the test from passing when the walk finds almost nothing.
 */
package com.zx.leyidui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.zx.ad.R_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The code reads resources by the numbers AppResources and R_2 carry: each must name that entry in the packaged table. */
@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {

    @Test
    public void everyNumberTheCodeReadsNamesItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<String> wrong = new ArrayList<>();
        int checked = 0;
        for (Class<?> holder : new Class<?>[]{AppResources.class, R_2.class}) {
            for (Class<?> type : holder.getDeclaredClasses()) {
                String typeName = type.getSimpleName();
                for (Field field : type.getDeclaredFields()) {
                    if (field.isSynthetic()) continue;
                    // The fields are static, so no instance is needed.
                    Object value = field.get(null);
                    if (value instanceof int[]) {
                        // styleable: every entry is an attr of this package
                        for (int attr : (int[]) value) {
                            if (!"attr".equals(typeOf(res, attr))) wrong.add(typeName + "." + field.getName() + " " + attr);
                        }
                        continue;
                    }
                    if (typeName.equals("styleable")) continue; // indexes into the arrays above
                    // Any other field must be an int constant, or the unboxing cast fails the
                    // test.
                    int number = (Integer) value;
                    // anim moves to a free type byte (aapt v1 wants attr first); the code reads it through R.anim
                    if (typeName.equals("anim")) number = R.anim.class.getField(field.getName()).getInt(null);
                    // These types are also matched with underscores turned to dots: a style field
                    // Theme_App accepts the name com.zx.leyidui:style/Theme.App.
                    String name = typeName.equals("anim") || typeName.equals("navigation") || typeName.equals("style")
                            ? field.getName().replace('_', '.') : field.getName();
                    String expected = "com.zx.leyidui:" + typeName + "/";
                    String actual = nameOf(res, number);
                    if (!(expected + field.getName()).equals(actual) && !(expected + name).equals(actual)) {
                        wrong.add(holder.getSimpleName() + "." + typeName + "." + field.getName() + " -> " + actual);
                    }
                    checked++;
                }
            }
        }
        // Without this floor, an empty walk would leave wrong empty and pass.
        assertTrue("checked " + checked, checked > 1300);
        // Comparing against an empty list prints every mismatch in the failure message.
        assertEquals(new ArrayList<String>(), wrong);
    }

    private static String nameOf(Resources res, int id) {
        try {
            return res.getResourceName(id);
        } catch (Resources.NotFoundException e) {
            // Unknown ids come back as missing rather than throwing, so they are reported with the
            // rest.
            return "missing";
        }
    }

    private static String typeOf(Resources res, int id) {
        try {
            return res.getResourceTypeName(id);
        } catch (Resources.NotFoundException e) {
            return "missing";
        }
    }
}
