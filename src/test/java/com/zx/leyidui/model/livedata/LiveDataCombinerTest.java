/*
 * Checks the order and timing of the values LiveDataCombiner emits: a combined value once every
 * source has one, and with null parts when allowNullValues is set.
 */
package com.zx.leyidui.model.livedata;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The pay panel and the in-progress order card are combined views: they wait for every part unless told to take gaps. */
@RunWith(RobolectricTestRunner.class)
public class LiveDataCombinerTest {

    @Test
    public void combinesInSourceOrderOnceEveryPartIsThereUnlessGapsAreAllowed() {
        MutableLiveData<Integer> quantity = new MutableLiveData<>();
        MutableLiveData<String> sku = new MutableLiveData<>("S");
        // quantity has no value yet, so only the initial "none" is seen; setting 2 gives "2xS",
        // then the new sku gives "2xL".
        List<String> panel = observe(new LiveDataCombiner<String>("none").addSource(quantity).addSource(sku)
                .withCombiner(parts -> parts[0] + "x" + parts[1]).getResult());
        quantity.setValue(2);
        sku.setValue("L");
        assertEquals(List.of("none", "2xS", "2xL"), panel);

        // The first source never gets a value, yet with nulls allowed it counts as a null part, so
        // sku's current "L" yields "nullxL".
        List<String> card = observe(new LiveDataCombiner<String>(null).allowNullValues(true).addSource(new MutableLiveData<Integer>())
                .addSource(sku).withCombiner(parts -> parts[0] + "x" + parts[1]).getResult());
        assertEquals(List.of("nullxL"), card);
    }

    /**
     * observeForever needs no lifecycle owner and keeps every emitted value in order.
     */
    private static List<String> observe(LiveData<String> data) {
        List<String> seen = new ArrayList<>();
        data.observeForever(seen::add);
        return seen;
    }
}
