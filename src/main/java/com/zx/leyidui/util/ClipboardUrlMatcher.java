/*
 * Recognises two app deep links inside text that is stored encrypted and Base64-encoded: a help
 * link with an alphanumeric orderId, and a share link with userId and goodsId. For clipboard
 * input, the cached "clipboard" preference is cut down to the text after "orderId=" and decrypted
 * with EncryptUtils. It is then tested against the help pattern before the share pattern. Full
 * URLs carry the encrypted payload in their "order" query parameter. Results are wrapped as
 * HelpWatchResult (order id string) or CloudProductResult (int user and goods ids).
 */
package com.zx.leyidui.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClipboardUrlMatcher {
    private static final String TAG = "ClipboardUrlMatcher";
    /**
     * find() matches anywhere in the decrypted text, so surrounding characters are ignored and
     * only letters and digits are captured as the id.
     */
    private static final String URL_PATTERN = "leyidui://help\\?orderId=([a-zA-Z0-9]+)";
    private static final Pattern pattern = Pattern.compile(URL_PATTERN);
    private static final String URL_PATTERN2 = "leyidui://share\\?userId=([a-zA-Z0-9]+)&goodsId=([a-zA-Z0-9]+)";
    private static final Pattern pattern2 = Pattern.compile(URL_PATTERN2);
    private static final String PREFS_NAME = "ClipboardMatcherPrefs";
    private static final String KEY_LAST_MATCHED = "last_matched_text";


    /**
     * Decrypts the payload and reads the userId and goodsId pair through matchStr2; empty input,
     * failed decryption and no match all end as an empty Optional.
     */
    public static Optional<Pair<Integer, Integer>> matchCloudClipboardUrl(String orderUrl) {
        if (TextUtils.isEmpty(orderUrl)) {
            return Optional.empty();
        }

        orderUrl = EncryptUtils.decrypt(orderUrl);
        if (TextUtils.isEmpty(orderUrl)) {
            Optional.empty();
        }

        return matchStr2(orderUrl);
    }


    public static Pair<Integer, Integer> matchCloudProductUrl(String orderUrl) {
        if (TextUtils.isEmpty(orderUrl)) {
            return null;
        }
        // If the "order" parameter is absent, decrypt receives null and returns null, so the
        // emptiness check rejects it.
        Uri uri = Uri.parse(orderUrl);
        String orderParam = uri.getQueryParameter("order");
        orderParam = EncryptUtils.decrypt(orderParam);
        if (TextUtils.isEmpty(orderParam)) {
            return null;
        }
        return matchStr2(orderParam)
                .orElse(null);
    }

    public static Optional<String> matchHelpClipboardUrl(String orderUrl) {
        if (TextUtils.isEmpty(orderUrl)) {
            return Optional.empty();
        }
        orderUrl = EncryptUtils.decrypt(orderUrl);
        if (TextUtils.isEmpty(orderUrl)) {
            return Optional.empty();
        }
        Matcher matcher = pattern.matcher(orderUrl);
        if (matcher.find()) {
            return Optional.ofNullable(matcher.group(1));
        }
        return Optional.empty();
    }



    public static String matchHelpWatchUrl(String orderUrl) {
        if (TextUtils.isEmpty(orderUrl)) {
            return null;
        }
        Uri uri = Uri.parse(orderUrl);
        String orderParam = uri.getQueryParameter("order");
        orderParam = EncryptUtils.decrypt(orderParam);
        if (TextUtils.isEmpty(orderParam)) {
            return null;
        }
        Matcher matcher = pattern.matcher(orderParam);
        if (matcher.find()) {
            return matcher.group(1);
        } else {
            return null;
        }
    }

    /**
     * Returns the help link's orderId as an int, or -1 when nothing matches or the id is not a
     * decimal int, for example "A12" or a value beyond Integer.MAX_VALUE.
     */
    public static int matchStr(String str) {
        try {
            Matcher matcher = pattern.matcher(str);
            if (matcher.find()) {
                return Integer.parseInt(matcher.group(1));
            }
            return -1;

        } catch (Exception e) {
            return -1;
        }
    }

    public static Optional<Pair<Integer, Integer>> matchStr2(String str) {
        try {
            Matcher matcher = pattern2.matcher(str);
            if (matcher.find()) {
                String userIdStr = matcher.group(1);
                if (userIdStr == null) {
                    return Optional.empty();
                }
                int userId = Integer.parseInt(userIdStr);
                String goodsIdStr = matcher.group(2);
                if (goodsIdStr == null) {
                    return Optional.empty();
                }
                int goodsId = Integer.parseInt(goodsIdStr);
                return Optional.of(new Pair<>(userId, goodsId));
            }
            return Optional.empty();
        } catch (Exception e) {
            return Optional.empty();
        }
    }


    /**
     * Marker type with no methods, letting one Optional carry either result class.
     */
    public interface MatcherResult {

    }

    public static class HelpWatchResult implements MatcherResult {
        public final String result;

        public HelpWatchResult(String result) {
            this.result = result;
        }
    }

    public static class CloudProductResult implements MatcherResult {
        public final Pair<Integer, Integer> result;

        public CloudProductResult(Pair<Integer, Integer> result) {
            this.result = result;
        }
    }

    /**
     * 尝试匹配
     */
    public static Optional<MatcherResult> tryMatcherAll(String entireUrlPath) {
        // Help links are tried first, so a payload matching both patterns is reported as a help
        // result.
        String result = ClipboardUrlMatcher.matchHelpWatchUrl(entireUrlPath);
        if (result != null) {
            return Optional.of(new HelpWatchResult(result));
        }
        Pair<Integer, Integer> result2 = ClipboardUrlMatcher.matchCloudProductUrl(entireUrlPath);
        if (result2 != null) {
            return Optional.of(new CloudProductResult(result2));
        }
        return Optional.empty();
    }

    /**
     * 尝试匹配
     */
    public static Optional<MatcherResult> tryMatcherClipboardUrl(Context context) {
        // The cached copy is read rather than the live clipboard; ClipboardHelper.clearClipboard
        // blanks this entry.
        String clipboardText = new SPUtil(context, "app_prefs").getString("clipboard", "");
        if (TextUtils.isEmpty(clipboardText)) {
            return Optional.empty();
        }

        // 2. 去除首尾空格（避免有多余空格）
        clipboardText = clipboardText.trim();

        // 3. 截取 orderId 到 & 的内容
        String targetContent;
        // 查找 "orderId" 的索引
        int orderIdIndex = clipboardText.indexOf("orderId");
        if (orderIdIndex == -1) {
            return Optional.empty(); // 若没有包含 orderId，直接返回空结果
        }

        // orderId 之后的内容（加 8 跳过 "orderId=" 共 8 个字符）
        int afterOrderId = orderIdIndex + 8;
        // 查找 & 的索引
        int ampersandIndex = clipboardText.indexOf("&", afterOrderId);

        // 4. 截取内容
        if (ampersandIndex == -1) {
            // 没有找到 &：从 orderId 之后到剪贴板末尾
            targetContent = clipboardText.substring(afterOrderId);
        } else {
            // 找到 &：从 orderId 之后到 & 之前
            targetContent = clipboardText.substring(afterOrderId, ampersandIndex);
        }
        // Example: for "x?orderId=Q1w2&k=1", orderIdIndex is 2, afterOrderId is 10, the "&" is at
        // 14, and targetContent is "Q1w2"; that text must be the encrypted payload for decryption
        // to succeed.
        Optional<String> result3 = ClipboardUrlMatcher.matchHelpClipboardUrl(targetContent);
        if (result3.isPresent()) {
            return Optional.of(new HelpWatchResult(result3.get()));
        }

        // Only when the help pattern fails is the same payload decrypted again and tried as a
        // share link.
        Optional<Pair<Integer, Integer>> result2 = ClipboardUrlMatcher.matchCloudClipboardUrl(targetContent);
        return result2.map(CloudProductResult::new);
    }


}
