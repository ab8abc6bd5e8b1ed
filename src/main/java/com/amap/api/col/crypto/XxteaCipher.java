/*
 * Encrypts a byte array by padding it to a 4-byte multiple, packing it into little-endian ints,
 * running the mixing rounds in place with the key's ints, and unpacking the result back to bytes.
 */
package com.amap.api.col.crypto;

/**
 * xxtea加密类
 */

public final class XxteaCipher{
    //填充时按4字节对齐
    private static int blockSize = 4;

    //根据密钥对一段二进制数据做xxtea加密
    public static byte[] encrypt(byte[] data,byte[] key){
        if(data.length == 0){
            return data;
        }
        // Always adds 1 to 4 bytes, each holding the pad count: 5 bytes become 8 with three bytes
        // of 3, and 8 bytes become 12 with four bytes of 4.
        int dataSize = (data.length/blockSize+1) * blockSize;
        int padding = dataSize - data.length;
        byte[] tempData = new byte[dataSize];
        System.arraycopy(data,0,tempData,0,data.length);
        for(int i = data.length; i < dataSize; i++){
            tempData[i] = (byte)padding;
        }
        int [] tempBuffer = bytesToInts(tempData);
        int [] k = bytesToInts(key);
        xxteaRounds(tempBuffer,k);
        return intsToBytes(tempBuffer);

    }

    //转换int为bytes
    private static byte[] intsToBytes(int [] data){
        byte[] bytes = new byte[data.length << 2];
        int length = bytes.length;
        for(int i = 0; i < length; i++){
            int index = i & 3;
            int b = data[i >>> 2] >>> (index << 3) & 255;
            bytes[i] = (byte)b;
        }
        return bytes;
    }

    //转换bytes为int
    private static int[] bytesToInts(byte[] data) {
        int[] buf = new int[data.length >>> 2];
        int length = data.length;
        for (int i = 0; i < length; i++) {
            int index = i & 3;
            // Byte i fills bits 8*(i%4) of int i/4, so trailing bytes beyond a multiple of 4 are
            // dropped.
            int b = (data[i]&0xff) << (index << 3);
            buf[i >>> 2] |= b;
        }
        return buf;
    }

    //xxtea加密每轮的实现
    private static int[] xxteaRounds(int[] v,int[] k) {
        int n = v.length-1;
        int y, sum = 0, e;

        if (n <= 0) return v;
        if(k.length < 4){
            int[] tempKey = new int[4];
            System.arraycopy(k,0,tempKey,0,k.length);
            k = tempKey;
        }
        int z = v[n];

        n = n + 1;
        // Fewer words get more rounds: 2 ints give 32 rounds, 52 ints give 7.
        int round = 6 + 52 / n;

        while (round-- > 0){
            sum += 0x9e3779b9;
            e = sum >>> 2 & 3;
            for (int p=0; p<n - 1; p++){
                y = v[p+1];
                // Only the key ints 0 to 3 are read, since the index is masked to 2 bits.
                z = v[p] += (z >>> 5 ^ y << 2 ) + ( y >>> 3 ^ z << 4) ^ (sum ^ y ) + (k[p & 3 ^ e] ^ z);
            }
            y = v[0];
            z = v[n-1] += (z >>> 5 ^ y << 2 ) + ( y >>> 3 ^ z << 4) ^ (sum ^ y ) + (k[(n-1) & 3 ^ e] ^ z);
        }
        return v;
    }
}
