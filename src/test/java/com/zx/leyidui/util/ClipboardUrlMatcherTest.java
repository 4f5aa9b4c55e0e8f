/*
 * Tests that the share-link matcher opens nothing for copied texts that are not the app's links.
 * The match helper stores the copied text in preferences, then runs the matcher on the application
 * context and returns its optional result. Each case expects an empty result.
 */
package com.zx.leyidui.util;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Optional;

/** The share-link matcher behind the clipboard job: which copied texts open which screen. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardUrlMatcherTest {

    private static Optional<ClipboardUrlMatcher.MatcherResult> match(String copied) {
        // The matcher gets only the context, so the copied text is passed through the "clipboard"
        // key of the "app_prefs" preferences.
        new SPUtil(RuntimeEnvironment.getApplication(), "app_prefs").putString("clipboard", copied);
        return ClipboardUrlMatcher.tryMatcherClipboardUrl(RuntimeEnvironment.getApplication());
    }

    @Test
    public void textsThatAreNotOurLinksOpenNothing() {
        assertFalse(match("https://h5.share-page.example/?goodsId=1001").isPresent());
        assertFalse(match("https://h5.share-page.example/?orderId=42&h5=1").isPresent());
        // The link is built with the app's own EncryptUtils but wraps an address on another host,
        // so even an encrypted link at the end of the text is refused.
        assertFalse(match("快来看看 https://h5.share-page.example/?orderId="
                + EncryptUtils.encrypt("https://elsewhere.example/?orderId=42")).isPresent()); // link at the text's end
    }
}
