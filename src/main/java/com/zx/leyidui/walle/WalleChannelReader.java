package com.zx.leyidui.walle;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads the install channel that a channel build writes into the APK Signing Block of the installed APK, under the
 * id 0x71777777 as JSON ({"channel": "..."}). An APK that carries none (or cannot be read) gives "".
 */
public class WalleChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final String BLOCK_MAGIC = "APK Sig Block 42";

    public static String getChannel(Context context) {
        try (RandomAccessFile apk = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
            String json = readChannelBlock(apk);
            return json == null ? "" : new JSONObject(json).optString("channel", "");
        } catch (IOException | JSONException | RuntimeException e) {
            return "";
        }
    }

    private static String readChannelBlock(RandomAccessFile apk) throws IOException {
        // End of central directory: 22 bytes plus a comment of at most 65535 bytes, at the end of the file.
        int tailLength = (int) Math.min(apk.length(), 22 + 0xffff);
        ByteBuffer tail = read(apk, apk.length() - tailLength, tailLength);
        int eocd = -1;
        for (int i = tailLength - 22; i >= 0; i--) {
            if (tail.getInt(i) == EOCD_SIGNATURE) {
                eocd = i;
                break;
            }
        }
        if (eocd < 0) return null;
        long centralDirectory = tail.getInt(eocd + 16) & 0xffffffffL;
        // The signing block ends right before the central directory with its size and its magic.
        if (centralDirectory < 32) return null;
        ByteBuffer footer = read(apk, centralDirectory - 24, 24);
        String magic = new String(footer.array(), 8, 16, StandardCharsets.US_ASCII);
        if (!BLOCK_MAGIC.equals(magic)) return null;
        // The size counts the block less its leading size field; the id-value pairs follow that field.
        long blockSize = footer.getLong(0);
        long pairsStart = centralDirectory - blockSize;
        if (blockSize < 24 || pairsStart < 8) return null;
        ByteBuffer pairs = read(apk, pairsStart, (int) (blockSize - 24));
        while (pairs.remaining() >= 12) {
            long length = pairs.getLong();
            int id = pairs.getInt();
            if (length < 4 || length - 4 > pairs.remaining()) return null;
            if (id == CHANNEL_BLOCK_ID) {
                byte[] value = new byte[(int) (length - 4)];
                pairs.get(value);
                return new String(value, StandardCharsets.UTF_8);
            }
            pairs.position(pairs.position() + (int) (length - 4));
        }
        return null;
    }

    private static ByteBuffer read(RandomAccessFile apk, long offset, int length) throws IOException {
        byte[] bytes = new byte[length];
        apk.seek(offset);
        apk.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
