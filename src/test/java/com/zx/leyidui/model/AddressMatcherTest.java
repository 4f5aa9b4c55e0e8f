package com.zx.leyidui.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.github.gzuliyujiang.wheelpicker.impl.AssetAddressLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A saved address's county code becomes "province city county" from the app's pca-code.json. */
@RunWith(RobolectricTestRunner.class)
public class AddressMatcherTest {

    @Test
    public void countyCodeNamesItsProvinceCityAndCounty() {
        AddressMatcher matcher = new AddressMatcher(new AssetAddressLoader(RuntimeEnvironment.getApplication(), "pca-code.json"));
        assertThrows(IllegalStateException.class, () -> matcher.match("110105"));
        matcher.load(null);
        assertEquals("北京市 北京市 朝阳区", matcher.match("110105"));
        assertNull(matcher.match("110100")); // a city code is no county
    }
}
