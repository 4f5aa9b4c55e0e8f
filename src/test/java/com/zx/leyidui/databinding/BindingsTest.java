/*
 * Checks that every generated binding class in the package can inflate its layout, and that every
 * plain layout resource inflates too. The test finds the binding classes by listing the compiled
 * package directory and calls each class's static inflate reflectively. For data bindings it also
 * rebuilds the layout name, looks up its id and inflates through DataBindingUtil. Inflation errors
 * from both passes are gathered into one list, so a single run reports every broken layout at
 * once; the final asserts require more than 150 bindings and an empty list.
 */
package com.zx.leyidui.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.ad.R_2;
import com.zx.leyidui.AppResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/** Every binding the app holds inflates its layout and finds each view it binds (data bindings through the mapper), and every other layout inflates. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // an activity's inflater: layouts hold FragmentContainerViews
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        ViewGroup parent = new FrameLayout(activity);
        List<String> failed = new ArrayList<>();
        int count = 0;
        // The package directory is found through one known binding's class file; turning that URL
        // into a File only works when the classes sit in a directory on disk rather than in a jar.
        File dir = new File(getClass().getClassLoader().getResource("com/zx/leyidui/databinding/ActivityLoginBinding.class").toURI())
                .getParentFile();
        for (String file : dir.list()) {
            // Every other class file in the directory, including the mapper and any helper
            // classes, is skipped.
            if (!file.endsWith("Binding.class")) continue;
            Class<?> cls = Class.forName("com.zx.leyidui.databinding." + file.replace(".class", ""));
            count++;
            try {
                // Invoked with a null target because inflate is static; attachToParent is false,
                // so the parent only supplies layout params and collects no children across
                // iterations.
                Object binding = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, parent, false);
                if (binding instanceof ViewDataBinding) {
                    // the layout's id through DataBindingUtil must give back the same binding kind
                    String layout = cls.getSimpleName().replaceAll("Binding$", "").replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
                    // A layout name with no matching field throws NoSuchFieldException, which is
                    // not caught here and ends the whole test.
                    int id = AppResources.layout.class.getField(layout).getInt(null);
                    ViewDataBinding viaMapper = DataBindingUtil.inflate(inflater, id, parent, false);
                    assertTrue(cls.getSimpleName(), cls.isInstance(viaMapper));
                }
            } catch (InvocationTargetException e) {
                // Only errors thrown inside inflate arrive wrapped this way; getCause records the
                // real inflation error.
                failed.add(cls.getSimpleName() + ": " + e.getCause());
            }
        }
        // the layouts the code inflates by number without a binding (ad feed items, dialogs)
        for (Class<?> layouts : new Class<?>[]{AppResources.layout.class, R_2.layout.class}) {
            // Each declared field is read as a static int layout id, whether or not any code
            // inflates it.
            for (Field field : layouts.getDeclaredFields()) {
                try {
                    inflater.inflate(field.getInt(null), parent, false);
                } catch (RuntimeException e) {
                    failed.add(field.getName() + ": " + e);
                }
            }
        }
        // The floor keeps the test from passing when the directory scan finds next to nothing.
        assertTrue("bindings found: " + count, count > 150);
        // Comparing with an empty list prints every collected failure in the assertion message.
        assertEquals(new ArrayList<String>(), failed);
    }
}
