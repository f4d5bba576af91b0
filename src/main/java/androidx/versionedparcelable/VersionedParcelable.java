/*
 * Has no abstract methods. Its only member is a private helper that XORs every byte of an int with
 * 0x8F, the key's low byte, and keeps the bytes in their original order.
 */
package androidx.versionedparcelable;

public interface VersionedParcelable {

    private static int bmz(int value) {
        int index;
        int[] parts = new int[4];

        parts[3] = (value >> 24) & 0xFF;
        parts[2] = (value >> 16) & 0xFF;
        parts[1] = (value >> 8) & 0xFF;
        parts[0] = value & 0xFF;

        for (index = 0; index < parts.length; index++) {
            parts[index] = parts[index] ^ 0x7381A38F;
        }

        return (parts[0] & 0xFF) |
                ((parts[1] & 0xFF) << 8) |
                ((parts[2] & 0xFF) << 16) |
                ((parts[3] & 0xFF) << 24);
    }

}
