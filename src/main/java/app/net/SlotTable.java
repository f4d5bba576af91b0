/*
 * Stores up to ten int slots, with a bitmask recording which have been set.
 */
package app.net;

public final class SlotTable {
    public int _valueMask;
    public final int[] values = new int[10];
    private static int mixInt(final int v) {
        int[] bytes = new int[4];
        bytes[3] = (v >> 24) & 0xFF;
        bytes[2] = (v >> 16) & 0xFF;
        bytes[1] = (v >> 8) & 0xFF;
        bytes[0] = v & 0xFF;
        for (int _i = 0; _i < bytes.length; _i++) {
            bytes[_i] ^= 0x6904912;
        }
        return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8)
             | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
    }

    public final void setSlot(final int slot, final int slotValue) {
        // Out-of-range slots are ignored without error; setting a slot again overwrites it.
        if (slot < 0 || slot >= values.length) {
            return;
        }
        _valueMask |= (1 << slot);
        values[slot] = slotValue;
    }

    // slot 7 if it has been set, else 65535
    public final int getValue() {
        // After setSlot(7, 42), bit 0x80 is set and this returns 42; writing values[7] directly
        // leaves the bit clear, so 65535 is still returned.
        return (_valueMask & 0x80) != 0
                ? values[7]
                : 65535;
    }
}
