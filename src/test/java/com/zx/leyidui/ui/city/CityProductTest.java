/*
 * Drives the City page end to end with a fixed device location. The user signs in, taps the home
 * title bar's city label, and the test picks the MainCityFragment out of the activity's fragments.
 * It checks the city name shown there, taps a listed product, and inspects the Intent reported by
 * Screens.next(). That Intent must target the comm product detail screen with product id 5 and the
 * same-city delivery type.
 */
package com.zx.leyidui.ui.city;

import static com.zx.leyidui.Views.find;
import static com.zx.leyidui.Views.layOut;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.leyidui.DeviceLocation;
import com.zx.leyidui.R;
import com.zx.leyidui.Screens;
import com.zx.leyidui.model.ProductDeliveryTypes;
import com.zx.leyidui.stub.server.StubBackend;
import com.zx.leyidui.stub.server.StubState;
import com.zx.leyidui.ui.main.MainCityFragment;
import com.zx.leyidui.ui.product.comm.CommProductDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Same-city products (City page, from the home title bar's city label). */
@RunWith(RobolectricTestRunner.class)
public class CityProductTest {
    private StubBackend backend;
    private final Screens screens = new Screens();

    @Before
    public void startBackend() {
        backend = StubBackend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** With the device located, the City page lists the same-city products, and one opens for pick-up. */
    @Test
    public void cityPageListsSameCityProducts() throws Exception {
        // The location is set before signing in, so the city label built during sign-in already
        // reads this city. The arguments are latitude, longitude, city name and region code.
        DeviceLocation.set(22.5431, 114.0579, "深圳市", "440304");
        Activity main = screens.signIn(StubState.SEED_WX_CODE);
        screens.settle();
        main.findViewById(R.id.location_name).performClick();
        screens.settle();

        // findFirst().get() throws if no MainCityFragment was added, which fails the test before
        // any assertion runs.
        Fragment city = ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainCityFragment).findFirst().get();
        assertEquals("深圳市", ((TextView) city.requireView().findViewById(R.id.location_name)).getText().toString());
        RecyclerView list = city.requireView().findViewById(R.id.recycler);
        // A RecyclerView creates its row views only during layout, so the list is laid out before
        // find searches its rows by text.
        layOut(list);
        find(list, "小蛋糕").performClick();
        Intent next = screens.next();
        assertEquals(CommProductDetailActivity.class.getName(), next.getComponent().getClassName());
        // Using -1 as the default makes a missing extra fail the comparison instead of matching by
        // chance.
        assertEquals(5, next.getIntExtra("ProductId", -1));
        assertEquals(ProductDeliveryTypes.SameCity.type, next.getIntExtra("ProductDeliveryType", -1));
    }
}
