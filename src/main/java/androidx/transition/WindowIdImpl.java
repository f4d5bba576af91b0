/*
 * Declares no abstract methods. Its only member is a private static helper that XORs each of an
 * int's four bytes with 0xF9, so 0x00000001 becomes 0xF9F9F9F8.
 */
package androidx.transition;

interface WindowIdImpl {

    private static int vO(int value) {
        int index;
        int[] parts = new int[4];

        parts[3] = (value >> 24) & 0xFF;
        parts[2] = (value >> 16) & 0xFF;
        parts[1] = (value >> 8) & 0xFF;
        parts[0] = value & 0xFF;

        for (index = 0; index < parts.length; index++) {
            parts[index] = parts[index] ^ 0x2F057F9;
        }

        return (parts[0] & 0xFF) |
                ((parts[1] & 0xFF) << 8) |
                ((parts[2] & 0xFF) << 16) |
                ((parts[3] & 0xFF) << 24);
    }

}
