/*
 * Exercises the cloud product detail screen, opened with an ITEM_ID extra, against a stub backend.
 * open signs in the seed user and launches the screen. page returns the hosted fragment of a given
 * class, so the tests can reach views inside fragments. One test starts an unlock and checks the
 * button text and the progress dialog. Another decodes the share dialog's QR code with ZXing and
 * checks that the app's URL matcher reads this user and this item from it. The last buys the 100ml
 * spec with points and balance, then reads the paid order and the user's point and balance back
 * from the backend.
 */
package com.zx.leyidui.ui.product.cloud;

import static com.zx.leyidui.Views.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zx.leyidui.R;
import com.zx.leyidui.Screens;
import com.zx.leyidui.Views;
import com.zx.leyidui.dialog.cloud.ShareCloudProductDialog;
import com.zx.leyidui.dialog.cloud.UnlockProgressDialog;
import com.zx.leyidui.stub.server.StubBackend;
import com.zx.leyidui.stub.server.StubState;
import com.zx.leyidui.stub.server.StubTables;
import com.zx.leyidui.util.ClipboardUrlMatcher;
import com.zx.leyidui.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CloudProductDetailTest {
    /**
     * Replaced before each test and stopped after it.
     */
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

    /** The cloud product screen as the special-offers grid opens it (CloudRecyclerAdapter). */
    private FragmentActivity open(int itemId) throws Exception {
        screens.signIn(StubState.SEED_WX_CODE);
        FragmentActivity a = (FragmentActivity) screens.launch(
                new Intent(RuntimeEnvironment.getApplication(), CloudProductDetailActivity.class).putExtra("ITEM_ID", itemId));
        screens.settle();
        return a;
    }

    /**
     * Returns the first fragment of the given class among those added to the activity's support
     * fragment manager. If none matches, it fails the test with an AssertionError naming the
     * class. Only top-level fragments are searched, not child fragments.
     */
    private static <T extends Fragment> T page(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }


    /** A camera's reading of a QR code. */
    private static String scan(Bitmap qr) throws Exception {
        // The bitmap's ARGB pixels are copied row by row into one array of width times height
        // entries, which RGBLuminanceSource turns into luminance for the binarizer.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // PURE_BARCODE tells the reader the image holds only an unrotated code, which suits a
        // rendered bitmap. decode throws if it finds no code, and that fails the test.
        return new QRCodeReader().decode(image, Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
    }

    @Test
    public void startingTheUnlockWatchesAnAdAndShowsTheProgress() throws Exception {
        // Item 1001 is the product shown as 保湿面霜.
        View detail = page(open(1001), CloudProductDetailFragment.class).requireView();
        assertEquals("保湿面霜", textOf(detail, R.id.product_name));
        assertEquals("立即解锁", textOf(detail, R.id.unlock_tag));

        Views.tap(detail.findViewById(R.id.unlock_tag));
        screens.settle();
        // After the first tap the button must read 继续解锁, and the latest dialog must be the unlock
        // progress dialog.
        assertEquals("继续解锁", textOf(detail, R.id.unlock_tag));
        assertTrue(ShadowDialog.getLatestDialog() instanceof UnlockProgressDialog);

        // Launched with no ITEM_ID, the screen must toast the parameter error.
        screens.launch(CloudProductDetailActivity.class); // no item
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharingShowsAQrCodeThatOpensThisProductFromThisUser() throws Exception {
        View detail = page(open(1001), CloudProductDetailFragment.class).requireView();
        Views.tap(detail.findViewById(R.id.share));
        screens.settle();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareCloudProductDialog);
        Bitmap qr = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();

        // what ScanShareOrderQrCodeActivity does with a scanned code
        ClipboardUrlMatcher.MatcherResult scanned = ClipboardUrlMatcher.tryMatcherAll(scan(qr)).get();
        // The match must be of the cloud-product kind. Its pair holds the sharing user's id first
        // and the item id second.
        Pair<Integer, Integer> masterAndItem = ((ClipboardUrlMatcher.CloudProductResult) scanned).result;
        assertEquals(StubTables.user(backend.state(), StubState.SEED_WX_CODE).id, (int) masterAndItem.first);
        assertEquals(1001, (int) masterAndItem.second);

        // the poster goes to a WeChat chat, to the gallery and to Moments
        Views.settle(screens);
        Views.tap(share.findViewById(R.id.im1));
        // Only the started intents are checked: im1 must target the WeChat package, and im3 must
        // go through WXEntryActivity.
        assertEquals("com.tencent.mm", screens.next().getPackage());
        Views.tap(share.findViewById(R.id.im2));
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast());
        Views.tap(share.findViewById(R.id.im3));
        assertEquals(WXEntryActivity.class.getName(), screens.next().getComponent().getClassName());
    }

    @Test
    public void buyingTheChosenSpecWithBalanceAndPointsPaysTheOrder() throws Exception {
        FragmentActivity a = open(1001);
        Views.tap(page(a, CloudProductDetailFragment.class).requireView().findViewById(R.id.bt_get));
        screens.settle();
        // The spec sheet is the DialogFragment tagged "Product Detail". Its views live in the
        // dialog's own window, so they are searched from that window's decor view.
        View sheet = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("Product Detail"))
                .requireDialog().getWindow().getDecorView();
        // Choosing 100ml sets the ￥69.90 price checked on the confirm page and sku 10012 on the
        // order.
        Views.click(sheet, "100ml");
        screens.settle();
        // the pay button inside the include that carries the same id
        ViewBindings.findChildViewById(sheet.findViewById(R.id.pay), R.id.pay).performClick();
        screens.settle();

        // Paying from the sheet shows the confirm fragment in the same activity.
        View confirm = page(a, CloudConfirmPayFragment.class).requireView();
        assertEquals("￥69.90", textOf(confirm, R.id.price)); // the 100ml spec
        // 积分抵扣 off leaves the whole price to pay, on again takes the 5000 points off
        Views.settle(screens);
        Views.tap(confirm.findViewById(R.id.point_check));
        screens.settle();
        assertEquals("￥69.90", textOf(confirm, R.id.act_price));
        Views.tap(confirm.findViewById(R.id.point_check));
        screens.settle();
        // 69.90 minus 19.90 leaves 50.00 covered by the 5000 points, which is 100 points per yuan.
        assertEquals("￥19.90", textOf(confirm, R.id.act_price));
        // Balance pay is chosen before submitting, so the remaining 19.90 is taken from the
        // wallet.
        confirm.findViewById(R.id.balance_pay).performClick();
        screens.settle();
        confirm.findViewById(R.id.submit_order).performClick();
        screens.settle();

        List<StubState.Order> orders = StubTables.orders(backend.state(), StubState.SEED_WX_CODE);
        assertEquals(1, orders.size());
        assertEquals(10012, orders.get(0).items.get(0).skuId);
        // Status 2 is what the backend holds once the order has been paid.
        assertEquals(2, orders.get(0).status); // paid: 5000 points and 19.90 of the balance
        StubState.User me = StubTables.user(backend.state(), StubState.SEED_WX_CODE);
        // The point total must read 0, so all 5000 points were spent. The balance must read 10
        // after the 19.90 was taken.
        assertEquals(0, me.point);
        assertEquals(10, me.wallet.balance);
    }
}
