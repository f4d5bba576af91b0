/*
 * Holds the running state of a four-lane block hash: four 32-bit lanes, a 16-byte buffer, a fill
 * count and a length. processBlock reads one 16-byte block as four little-endian ints. It mixes
 * each int into its own lane by multiplying, rotating left by 13 and multiplying again, then
 * resets the fill count. readIntLE is the little-endian reader it uses.
 */
package app.codec;

public final class HashState {
    public int length;
    public final int[] state;
    /**
     * Sized to exactly one 16-byte block, which is what processBlock consumes.
     */
    public final byte[] buffer;
    public int bufferFill;

    public HashState() {
        int[] initialState = new int[4];
        this.state = initialState;
        byte[] block = new byte[16];
        this.buffer = block;
        initialState[0] = 606290984;    // 0x24234428
        initialState[1] = -2048144777;  // 0x85ebca77
        initialState[2] = 0;
        initialState[3] = 1640531535;   // 0x61c8864f
    }

    private static int unmaskInt(int value) {
        int[] parts = new int[4];
        parts[3] = (value >> 24) & 255;
        parts[2] = (value >> 16) & 255;
        parts[1] = (value >> 8) & 255;
        parts[0] = value & 255;
        for (int j = 0; j < parts.length; j++) {
            parts[j] = parts[j] ^ 0x7ee7bfb2;
        }
        return (parts[0] & 255) | ((parts[1] & 255) << 8) | ((parts[2] & 255) << 16) | ((parts[3] & 255) << 24);
    }

    /**
     * Assembles four bytes from idx, least significant first: bytes 01 02 03 04 give 0x04030201.
     * Masking with 255 stops negative bytes from sign-extending, and data must hold idx + 3.
     */
    public static int readIntLE(byte[] data, int idx) {
        long result = 0;
        for (int i = 0; i < 4; i++) {
            long byteVal = (long)(data[idx + i] & 255);
            result |= byteVal << (i * 8);
        }
        return (int)(result & -1);
    }

    /**
     * Consumes data[offset] to data[offset + 15]. The lanes never mix, so lane a sees only block
     * bytes 0 to 3. The products wrap modulo 2^32, as Java int arithmetic does.
     */
    public final void processBlock(byte[] data, int offset) {
        int a = this.state[0];
        int b = this.state[1];
        int c = this.state[2];
        int d = this.state[3];
        int block0 = readIntLE(data, offset);
        int block1 = readIntLE(data, offset + 4);
        int block2 = readIntLE(data, offset + 8);
        int block3 = readIntLE(data, offset + 12);
        
        a += block0 * -2048144777;
        a = Integer.rotateLeft(a, 13);
        a *= -1640531535;
        b += block1 * -2048144777;
        b = Integer.rotateLeft(b, 13);
        b *= -1640531535;
        c += block2 * -2048144777;
        c = Integer.rotateLeft(c, 13);
        c *= -1640531535;
        d += block3 * -2048144777;
        d = Integer.rotateLeft(d, 13);
        d *= -1640531535;
        
        this.state[0] = a;
        this.state[1] = b;
        this.state[2] = c;
        this.state[3] = d;
        // The fill count goes back to zero even when the block came from an array other than
        // buffer.
        this.bufferFill = 0;
    }
}
