/*
 * Covers the delivery-address page opened from the Mine tab: adding, validating, making default
 * and deleting addresses. Each action goes through the page's dialogs, and the result is checked
 * both on screen and in the backend's stored address list for the seeded user. fillNewAddress()
 * fills the add form, taking the area from the picker's default selection, and rowOf() finds a
 * list row by the name it shows.
 */
package com.zx.leyidui.ui.mine.deliveryAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zx.leyidui.R;
import com.zx.leyidui.Views;
import com.zx.leyidui.Screens;
import com.zx.leyidui.stub.server.StubBackend;
import com.zx.leyidui.stub.server.StubState;
import com.zx.leyidui.stub.server.StubTables;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Delivery addresses from the Mine tab: the seeded user starts with one default address (张三). */
@RunWith(RobolectricTestRunner.class)
public class DeliveryAddressTest {
    private StubBackend backend;
    /**
     * The seeded user, looked up once per test so the tests can read that user's stored addresses
     * from the backend.
     */
    private StubState.User user;
    private final Screens screens = new Screens();

    @Before
    public void startBackend() {
        backend = StubBackend.start();
        user = StubTables.user(backend, StubState.SEED_WX_CODE);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private Activity openAddresses() throws Exception {
        Activity main = screens.signIn(StubState.SEED_WX_CODE);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.main_tab_item_mine);
        screens.settle();
        main.findViewById(R.id.delivery_address).performClick();
        return screens.follow();
    }

    /** Opens the add form and fills it, the area through the address picker's first entries. */
    private Dialog fillNewAddress(Activity page, String name, String phone) {
        page.findViewById(R.id.add_address).performClick();
        // The form must be captured before the area picker opens, because getLatestDialog()
        // returns the picker after that.
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_phone)).setText(phone);
        form.findViewById(R.id.et_area).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming without changing anything keeps the picker's first entries as the area.
        Views.text(picker.getWindow().getDecorView(), "确定").performClick();
        ((EditText) form.findViewById(R.id.et_address)).setText("人民路8号");
        return form;
    }

    @Test
    public void newAddressIsSavedAndListed() throws Exception {
        Activity page = openAddresses();
        assertTrue(Views.shows(Views.root(page), "张三"));
        Dialog form = fillNewAddress(page, "李四", "13900000000");
        // The picker must have written an area into the form before saving.
        assertFalse(((EditText) form.findViewById(R.id.et_area)).getText().toString().isEmpty());
        form.findViewById(R.id.confirm).performClick();
        screens.settle();
        List<StubState.Address> saved = StubTables.addresses(backend, user);
        assertEquals(2, saved.size());
        // The new address is stored after the seeded one and is not the default, since one already
        // exists.
        StubState.Address added = saved.get(1);
        assertEquals("李四", added.name);
        assertTrue(added.areaId > 0);
        assertFalse(added.defaultStatus);
        assertTrue(Views.shows(Views.root(page), "李四"));
    }

    @Test
    public void formRefusesABadNameOrPhoneWithoutSaving() throws Exception {
        Activity page = openAddresses();
        // A one-character name fails first; the phone is checked only on the next attempt, where
        // ten digits are rejected.
        Dialog form = fillNewAddress(page, "李", "13900000000");
        form.findViewById(R.id.confirm).performClick();
        assertEquals("姓名应为2-20个中英文字符", ((EditText) form.findViewById(R.id.et_name)).getError().toString());
        ((EditText) form.findViewById(R.id.et_name)).setText("李四");
        ((EditText) form.findViewById(R.id.et_phone)).setText("1390000000");
        form.findViewById(R.id.confirm).performClick();
        assertEquals("请输入有效的11位手机号码", ((EditText) form.findViewById(R.id.et_phone)).getError().toString());
        screens.settle();
        // After both refusals the form stays open and the backend still holds just the seeded
        // address.
        assertTrue(form.isShowing());
        assertEquals(1, StubTables.addresses(backend, user).size());
    }

    @Test
    public void anotherAddressBecomesTheDefault() throws Exception {
        Activity page = openAddresses();
        fillNewAddress(page, "李四", "13900000000").findViewById(R.id.confirm).performClick();
        screens.settle();
        View row = rowOf(page, "李四");
        row.findViewById(R.id.default_check).performClick();
        screens.settle();
        List<StubState.Address> saved = StubTables.addresses(backend, user);
        // Making the new row default clears the flag on the old one, leaving one default.
        assertFalse(saved.get(0).defaultStatus);
        assertTrue(saved.get(1).defaultStatus);
    }

    @Test
    public void deletedAddressLeavesTheList() throws Exception {
        Activity page = openAddresses();
        // Deleting the only seeded address must leave the stored list empty.
        rowOf(page, "张三").findViewById(R.id.delete_address).performClick();
        screens.settle();
        assertTrue(StubTables.addresses(backend, user).isEmpty());
        assertFalse(Views.shows(Views.root(page), "张三"));
    }

    /** The list row showing this name. */
    private static View rowOf(Activity page, String name) {
        // Climbs from the name's text view to the nearest ancestor that holds a delete button,
        // which is taken as the row.
        View view = Views.text(Views.root(page), name);
        while (view.findViewById(R.id.delete_address) == null) view = (View) view.getParent();
        return view;
    }
}
