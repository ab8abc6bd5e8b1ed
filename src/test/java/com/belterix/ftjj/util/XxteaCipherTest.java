/*
 * Checks XxteaCipher.encrypt against btea, a reference XXTEA encryption written here, for an ASCII
 * text and a UTF-8 text under one 16-byte key, and checks that empty input gives an empty array.
 */
package com.belterix.ftjj.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.amap.api.col.crypto.XxteaCipher;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class XxteaCipherTest {
    /**
     * Mask that keeps long values to 32 unsigned bits, standing in for unsigned int arithmetic.
     */
    private static final long M = 0xFFFFFFFFL;

    /** XXTEA (btea) 加密：数据按 4 字节补齐（补 n 个值为 n 的字节），小端 32 位字，128 位密钥 */
    private static byte[] btea(byte[] plain, byte[] key) {
        // Always adds 1 to 4 bytes, never 0: 5 bytes gives pad 3 (8 bytes), and 8 bytes gives pad
        // 4 (12 bytes).
        int pad = 4 - plain.length % 4;
        byte[] padded = Arrays.copyOf(plain, plain.length + pad);
        Arrays.fill(padded, plain.length, padded.length, (byte) pad);
        ByteBuffer in = ByteBuffer.wrap(padded).order(ByteOrder.LITTLE_ENDIAN);
        ByteBuffer kb = ByteBuffer.wrap(key).order(ByteOrder.LITTLE_ENDIAN);
        int n = padded.length / 4;
        long[] v = new long[n];
        long[] k = new long[4];
        for (int i = 0; i < n; i++) v[i] = in.getInt() & M;
        for (int i = 0; i < 4; i++) k[i] = kb.getInt() & M;
        long sum = 0, z = v[n - 1];
        // The round count is 6 + 52/n: "hello" pads to 8 bytes, so n = 2 and there are 32 rounds.
        for (int rounds = 6 + 52 / n; rounds > 0; rounds--) {
            sum = (sum + 0x9E3779B9L) & M;
            int e = (int) (sum >>> 2) & 3;
            for (int p = 0; p < n; p++) {
                long y = v[(p + 1) % n];
                // Bits that the left shifts push above 32 only carry upward, so masking once after
                // the add still gives the right 32-bit word.
                long mx = (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((sum ^ y) + (k[(p & 3) ^ e] ^ z));
                z = v[p] = (v[p] + mx) & M;
            }
        }
        ByteBuffer out = ByteBuffer.allocate(n * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (long w : v) out.putInt((int) w);
        return out.array();
    }

    @Test
    public void encryptGivesTheXxteaOfThePaddedDataAndLeavesEmptyInput() {
        byte[] key = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
        for (String text : new String[]{"hello", "北京天安门 street view, 39.915/116.404"}) {
            byte[] data = text.getBytes(StandardCharsets.UTF_8);
            assertArrayEquals(text, btea(data, key), XxteaCipher.encrypt(data, key));
        }
        assertEquals(0, XxteaCipher.encrypt(new byte[0], key).length);
    }
}
