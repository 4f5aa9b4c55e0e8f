/*
 * Checks under Robolectric that EncryptUtils.decrypt undoes encrypt on a share link and gives null
 * for text that encrypt did not make.
 */
package com.zx.leyidui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncryptUtilsTest {

    @Test
    public void shareLinkSurvivesTheRoundTripAndForeignTextDoesNot() {
        String link = "leyidui://help?orderId=42";
        String sealed = EncryptUtils.encrypt(link);
        // Without this check, an encrypt that returned its input unchanged would still pass the
        // round trip.
        assertNotEquals(link, sealed);
        assertEquals(link, EncryptUtils.decrypt(sealed));
        // Text that encrypt never made yields null, not an exception, so callers can treat null as
        // a rejected link.
        assertNull(EncryptUtils.decrypt("not a sealed link"));
    }
}
