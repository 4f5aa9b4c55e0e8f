/*
 * Builds short random string ids by joining a prefix, a time-based or UUID-based part, and a
 * two-digit random suffix; ids are not checked against ones issued earlier.
 */
package com.zx.ad;

import java.util.UUID;

public class UniqueIdGenerator {
    // 使用 System.currentTimeMillis() 和随机数生成ID
    public static String generateIdForKS() {
        long timestamp = System.currentTimeMillis();
        int random = (int) (Math.random() * 100);
        // Example: timestamp 1700000123456 loses its first seven digits to give 123456, and random
        // 7 is padded to 07, giving ks12345607.
        return String.format("%s%02d", "ks"+String.valueOf(timestamp).substring(7), random);
    }

    // 使用 UUID.randomUUID() 的前6位和随机数生成ID
    public static String generateIdWithUUID() {
        UUID uuid = UUID.randomUUID();
        int random = (int) (Math.random() * 100);
        // Keeps the first six hex characters of the UUID, so a UUID starting 3f9a1c with random 42
        // gives ks3f9a1c42.
        return String.format("%s%02d", "ks"+uuid.toString().substring(0,6), random);
    }

    // 使用 UUID.randomUUID() 生成ID  extra
    public static String generateIdWithUUIDExtra() {
        UUID uuid = UUID.randomUUID();
        int random = (int) (Math.random() * 100);
        return String.format("%s%02d", "extra"+uuid.toString(), random);
    }

    // 使用 UUID.randomUUID() 生成ID zx
    public static String generateIdWithUUIDZX() {
        UUID uuid = UUID.randomUUID();
        int random = (int) (Math.random() * 100);
        return String.format("%s%02d", "zx"+uuid.toString(), random);
    }
}
