/*
 * Exercises the order detail screen against a stub backend in three flows. The first opens an
 * unpaid cloud order from the all-orders list. It swaps the receiver for a second address created
 * through the address API, starts a payment that comes back unpaid, and cancels the order. It then
 * checks that launching with only ORDER_ID, or only ACTION_TYPE, gives a parameter-error toast.
 * The second files a refund-only after-sale with a reason, a description, one uploaded photo and
 * an amount of 9.9, and reads the filed record back from the backend. The third saves a courier
 * and tracking number on an after-sale that is waiting for the return parcel, then reopens it as
 * refunded.
 */
package com.zx.leyidui.ui.order;

import static com.zx.leyidui.Views.dialog;
import static com.zx.leyidui.Views.row;
import static com.zx.leyidui.Views.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.zx.leyidui.R;
import com.zx.leyidui.Screens;
import com.zx.leyidui.Views;
import com.zx.leyidui.model.OrderStateVoEnum;
import com.zx.leyidui.stub.server.Shop;
import com.zx.leyidui.stub.server.StubBackend;
import com.zx.leyidui.stub.server.StubState;
import com.zx.leyidui.stub.server.StubTables;
import com.zx.leyidui.ui.mine.order.OrderListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    /**
     * The seed user's sign-in code. Every order, address and after-sale in these tests belongs to
     * this user.
     */
    private static final String ME = StubState.SEED_WX_CODE;
    private StubBackend backend;
    private Shop shop;
    private final Screens screens = new Screens();

    @Before
    public void startBackend() throws Exception {
        backend = StubBackend.start();
        shop = new Shop(backend);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void orderDetailShowsTheOrderTakesANewReceiverAndCancels() throws Exception {
        // With false the order opens as 待支付 below. The refund tests pass true for orders that can
        // take an after-sale.
        int order = shop.cloudOrder(ME, "C1001-1", false);
        // Creates a second, non-default address so the address book offers a receiver other than
        // the order's current one, 张三.
        shop.call(ME, "POST", "app-api/member/address/create", "{\"name\":\"李四\",\"mobile\":\"13900000000\","
                + "\"areaId\":110101,\"detailAddress\":\"人民路2号\",\"defaultStatus\":false}");
        screens.signIn(ME);
        // The list is launched directly with the All filter, so the order appears whatever its
        // state.
        Activity list = screens.launch(new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)
                .putExtra(OrderStateVoEnum.class.getSimpleName(), OrderStateVoEnum.All.type));
        Views.settle(screens);
        row(Views.root(list), "订单号：" + shop.order(order).no).performClick();
        Activity detail = screens.follow();
        Views.settle(screens);
        View root = Views.root(detail);
        assertEquals("待支付", textOf(root, R.id.title));
        assertEquals("保湿面霜", textOf(root, R.id.product_name));
        assertEquals("张三", textOf(root, R.id.name));

        // another receiver, picked from the address book
        detail.findViewById(R.id.change_order_user).performClick();
        // The detail starts the address book for a result. The intent is launched by hand so that
        // its result can be fed back below.
        Intent pick = screens.next();
        Activity addresses = screens.launch(pick);
        Views.settle(screens);
        row(Views.root(addresses), "李四").performClick();
        Views.settle(screens);
        // Robolectric does not deliver activity results on its own, so the address screen's result
        // code and intent are handed to the detail. The detail must then update both the backend
        // order and the shown name.
        shadowOf(detail).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        Views.settle(screens);
        assertEquals("李四", shop.order(order).receiverName);
        assertEquals("人民路2号", shop.order(order).receiverDetailAddress);
        assertEquals("李四", textOf(root, R.id.name));

        // 立即支付: the pay order goes to WeChat, which answers unpaid
        Views.tap(detail.findViewById(R.id.pay_wrapper));
        screens.follow();
        Views.settle(screens);
        // The channel is read from the backend's pay order. After that, the latest alert dialog
        // must carry the cancelled-payment title.
        assertEquals("wx_app", StubTables.payChannel(backend.state(), shop.order(order).payOrderId));
        assertEquals("用户取消支付", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));

        detail.findViewById(R.id.cancel_order).performClick();
        Views.settle(screens);
        // Status 5 is what the backend holds after the cancel. The new title and the hidden pay
        // button show that the screen reloaded the order.
        assertEquals(5, shop.order(order).status);
        assertEquals("已取消", textOf(root, R.id.title));
        assertFalse(detail.findViewById(R.id.pay_wrapper).isShown());

        // opened without saying what to show
        screens.launch(new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("ORDER_ID", order));
        // ORDER_ID alone, without ACTION_TYPE, must be refused with a toast.
        assertEquals("参数有误", ShadowToast.getTextOfLatestToast());

        // opened without an order
        ShadowToast.reset();
        // The earlier toast was cleared first, so this assertion only passes if the
        // ACTION_TYPE-only launch raises its own toast.
        screens.launch(new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("ACTION_TYPE", 1));
        assertEquals("参数有误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refundRequestFilesAnAfterSaleWithAPhoto() throws Exception {
        int order = shop.cloudOrder(ME, "C1001-1", true);
        screens.signIn(ME);
        // ACTION_TYPE 1 together with the order id opens the order itself. The third test instead
        // pairs ACTION_TYPE 2 with an after-sale id.
        Activity detail = screens.launch(new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("ORDER_ID", order).putExtra("ACTION_TYPE", 1));
        Views.settle(screens);
        View root = Views.root(detail);
        detail.findViewById(R.id.request_refund).performClick();
        Views.settle(screens);
        // Requesting a refund moves the same screen through titled steps: choosing the type,
        // applying, and then the after-sale detail once the request is filed.
        assertEquals("选择售后类型", textOf(root, R.id.title));
        detail.findViewById(R.id.refundsOnly).performClick();
        Views.settle(screens);
        assertEquals("申请退款", textOf(root, R.id.title));
        detail.findViewById(R.id.product_state).performClick();
        Views.settle(screens);
        row(dialog(), "已收到货").performClick();
        detail.findViewById(R.id.submit_refund).performClick();
        Views.settle(screens);
        // Submitting before a reason is chosen must be refused with the empty-reason toast.
        assertEquals("退款原因为空", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.refund_reason).performClick();
        Views.settle(screens);
        row(dialog(), "商品质量不好").performClick();
        ((TextInputLayout) detail.findViewById(R.id.reason_layout)).getEditText().setText("杯盖漏水");

        // one photo from the system picker, uploaded at once
        Uri photo = Uri.parse("content://media/picker/0/images/7");
        // The shadow content resolver serves three bytes for this URI, so the upload reads real
        // data without a media store.
        shadowOf(detail.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        ((RecyclerView) detail.findViewById(R.id.recycler)).getChildAt(0).performClick();
        // The first grid cell starts the picker for a result. Its intent is captured and answered
        // with RESULT_OK and the photo URI.
        Intent picker = shadowOf(detail).getNextStartedActivityForResult().intent;
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        Views.settle(screens);

        ((TextView) detail.findViewById(R.id.refund_money_et)).setText("9.9");
        // The typed 9.9 is stored in hundredths, so the backend holds 990.
        detail.findViewById(R.id.submit_refund).performClick();
        Views.settle(screens);
        StubState.AfterSale filed = shop.afterSale(shop.order(order).items.get(0).afterSaleId);
        assertEquals(10, filed.way);
        assertEquals(10, filed.receiveStatus);
        assertEquals("商品质量不好", filed.applyReason);
        assertEquals("杯盖漏水", filed.applyDescription);
        assertEquals(990, filed.filedRefundPrice);
        assertEquals(1, filed.applyPicUrls.size());
        // The stored URL must sit under the stub backend's upload path, which shows the photo was
        // uploaded and not sent as its local URI.
        assertTrue(filed.applyPicUrls.get(0).startsWith(backend.url() + "upload/"));
        assertEquals("退款售后详情", textOf(root, R.id.title));
    }

    @Test
    public void afterSaleDetailTakesTheReturnParcel() throws Exception {
        int order = shop.cloudOrder(ME, "C1001-1", true);
        // With argument 20 the after-sale appears as waiting for the buyer's return, which the
        // list and detail assertions below check.
        int afterSale = shop.afterSale(ME, order, 20);
        screens.signIn(ME);
        Activity list = screens.launch(new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)
                .putExtra(OrderStateVoEnum.class.getSimpleName(), OrderStateVoEnum.All.type));
        Views.settle(screens);
        View orderRow = row(Views.root(list), "订单号：" + shop.order(order).no);
        assertEquals("售后中", textOf(orderRow, R.id.state));
        // On an order that is in after-sale, the row's b1 button opens the after-sale detail.
        orderRow.findViewById(R.id.b1).performClick();
        Activity detail = screens.follow();
        Views.settle(screens);
        View root = Views.root(detail);
        assertEquals("退款售后详情", textOf(root, R.id.title));
        assertEquals("等待买家退货", textOf(root, R.id.waiting_buy_return_wrapper_tag1));
        assertEquals(shop.afterSale(afterSale).refundAddress, textOf(root, R.id.tag1));

        detail.findViewById(R.id.package_save).performClick();
        // Saving with no courier picked must be refused with a toast.
        assertEquals("未选择退货的物流公司", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.express).performClick();
        Views.settle(screens);
        row(dialog(), "圆通速递").performClick();
        ((TextView) detail.findViewById(R.id.logistics_no_et)).setText("YT3003");
        detail.findViewById(R.id.package_save).performClick();
        Views.settle(screens);
        assertEquals("填写成功", ShadowToast.getTextOfLatestToast());
        assertEquals("YT3003", shop.afterSale(afterSale).logisticsNo);
        // Choosing 圆通速递 in the dialog must store logistics id 3 next to the typed tracking number.
        assertEquals(Integer.valueOf(3), shop.afterSale(afterSale).logisticsId);

        // opened again once refunded: the refund shows, the courier form does not
        View refunded = Views.root(screens.launch(new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("ORDER_ID", afterSale).putExtra("ACTION_TYPE", 2)));
        // Here ORDER_ID carries the after-sale id, because ACTION_TYPE is 2.
        Views.settle(screens);
        assertTrue(Views.shows(refunded, "退款成功"));
        assertFalse(refunded.findViewById(R.id.package_save).isShown());
        assertFalse(refunded.findViewById(R.id.waiting_buy_return_wrapper).isShown());
    }
}
