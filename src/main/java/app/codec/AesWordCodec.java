package app.codec;

public interface AesWordCodec extends HeaderMap {

    // XORs every byte of the value with the low byte of a fixed mask.
    private static int scrambleBytes(int value) {
        int[] bytes = new int[4];
        bytes[3] = value >> 24 & 0xff;
        bytes[2] = value >> 16 & 0xff;
        bytes[1] = value >> 8 & 0xff;
        bytes[0] = value & 0xff;
        for (int k = 0; k < bytes.length; k++) {
            bytes[k] ^= 0x9a9d5c9c;
        }
        // Only the mask's low byte 0x9C survives the & 0xff, so 0 maps to 0x9C9C9C9C and two calls
        // cancel out.
        return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
    }
}
