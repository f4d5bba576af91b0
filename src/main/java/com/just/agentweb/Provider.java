/*
 * A generic supplier interface whose provide() returns a T. Its private unmaskInt XORs each byte
 * with the key's low byte, 0x20, so 0 becomes 0x20202020.
 */
package com.just.agentweb;

public interface Provider<T>{
    private static int unmaskInt(int value){
        int[] bytes = new int[4];
        bytes[3] = (value >> 24) & 0xFF;
        bytes[2] = (value >> 16) & 0xFF;
        bytes[1] = (value >> 8) & 0xFF;
        bytes[0] = value & 0xFF;

        // 使用异或运算对每个字节进行解密
        int key = 0xc96bd620;
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= key;
        }

        // 将解密后的字节组合成 value
        return bytes[0] & 0xFF |
                (bytes[1] & 0xFF) << 8 |
                (bytes[2] & 0xFF) << 16 |
                (bytes[3] & 0xFF) << 24;
    }
    public T provide();

}
