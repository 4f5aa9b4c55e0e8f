/*
 * Checks that a share QR picked from the album on the scan screen opens the shared cloud product.
 * The test builds the QR itself: it encrypts a deep link with EncryptUtils and URL-encodes it as
 * the order parameter of a link on the stub backend's URL. It then renders the link with CodeUtils
 * into a temporary PNG and hands that file back as the photo picker's result.
 */
package com.zx.leyidui.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.king.zxing.util.CodeUtils;
import com.zx.leyidui.R;
import com.zx.leyidui.Screens;
import com.zx.leyidui.stub.server.StubBackend;
import com.zx.leyidui.stub.server.StubState;
import com.zx.leyidui.ui.product.cloud.CloudProductDetailActivity;
import com.zx.leyidui.util.EncryptUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Scan a share QR (ScanShareOrderQrCodeActivity, from the home title bar). */
@RunWith(RobolectricTestRunner.class)
public class ScanShareOrderQrCodeTest {
    /**
     * A fresh stub backend per test, stopped afterwards.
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

    /**
     * A cloud-product share QR picked from the album (the camera can't run here) opens that product with the
     * sharer as its master. The QR carries the link the way the share dialog builds it.
     */
    @Test
    public void albumQrOpensTheSharedCloudProduct() throws Exception {
        Activity main = screens.signIn(StubState.SEED_WX_CODE);
        screens.settle();
        main.findViewById(R.id.qrcode_scan).performClick();
        Activity scan = screens.follow();
        // Dropping the pending starts leaves the photo picker as the next Intent that
        // screens.next() returns after the album click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // its camera permission request

        // URL-encoding keeps the encrypted text as one query value, whatever characters the cipher
        // output holds.
        String order = URLEncoder.encode(EncryptUtils.encrypt("leyidui://share?userId=7&goodsId=1002"),
                StandardCharsets.UTF_8.toString());
        // The second argument to createQRCode is the bitmap's side in pixels.
        Bitmap qr = CodeUtils.createQRCode(backend.url() + "share?sign=U7&product=leyidui&source=7&order=" + order
                + "&type=2", 600);
        File png = File.createTempFile("share-qr", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        scan.findViewById(R.id.album).performClick();
        Intent pick = screens.next(); // the system's photo picker
        // Returns RESULT_OK with the file URI, as if the user had chosen this image in the picker.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Intent next = screens.next();
        assertEquals(CloudProductDetailActivity.class.getName(), next.getComponent().getClassName());
        // 1002 appears only as goodsId inside the encrypted link, so the product id can come only
        // from decrypting it; 7 is both the source parameter and the userId inside it.
        assertEquals(7, next.getSerializableExtra("MASTER_ID"));
        assertEquals(1002, next.getSerializableExtra("ITEM_ID"));
        png.delete();
    }
}
