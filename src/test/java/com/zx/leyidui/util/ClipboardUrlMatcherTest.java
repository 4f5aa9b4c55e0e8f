package com.zx.leyidui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Optional;

/** The share-link matcher behind the clipboard job: which copied texts open which screen. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardUrlMatcherTest {

    private static Optional<ClipboardUrlMatcher.MatcherResult> match(String copied) {
        new SPUtil(RuntimeEnvironment.getApplication(), "app_prefs").putString("clipboard", copied);
        return ClipboardUrlMatcher.tryMatcherClipboardUrl(RuntimeEnvironment.getApplication());
    }

    @Test
    public void sharedProductLinkAtTheEndOfTheTextNamesSharerAndProduct() {
        Optional<ClipboardUrlMatcher.MatcherResult> result =
                match("快来看看 https://h5.share-page.example/?orderId=" + EncryptUtils.encrypt("leyidui://share?userId=7&goodsId=1001"));
        Pair<Integer, Integer> ids = ((ClipboardUrlMatcher.CloudProductResult) result.get()).result;
        assertEquals(7, (int) ids.first);
        assertEquals(1001, (int) ids.second);
    }

    @Test
    public void textsThatAreNotOurLinksOpenNothing() {
        assertFalse(match("https://h5.share-page.example/?goodsId=1001").isPresent());
        assertFalse(match("https://h5.share-page.example/?orderId=42&h5=1").isPresent());
        assertFalse(match("https://h5.share-page.example/?orderId="
                + EncryptUtils.encrypt("https://elsewhere.example/?orderId=42") + "&h5=1").isPresent());
    }
}
