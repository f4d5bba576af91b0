/*
 * Asks a StaggeredGridLayoutManager to drop its span assignments each time the attached
 * RecyclerView changes scroll state, so the next layout places items into columns afresh. A
 * private helper XORs each byte of an int with one key byte.
 */
package com.calvotec.applist.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

// Scroll listener: Scroll state change handling
public final class StaggeredScrollListener extends RecyclerView.OnScrollListener {
    /**
     * The manager whose item-to-span mapping gets cleared. It needs to be the one attached to the
     * RecyclerView this listener is added to.
     */
    public final StaggeredGridLayoutManager layoutManager;

    public StaggeredScrollListener(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        this.layoutManager = staggeredGridLayoutManager;
    }

    private static int[] scrollKeys = new int[]{96274661, 35949364};

    // Scroll state change: Reset span assignment
    @Override  // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Constant checks; they have no effect
        int firstKey = scrollKeys[0];
        if (firstKey >= 0 && firstKey % (0x414749d ^ firstKey) == 12620669) {
        }
        // Runs on every transition, whether idle, dragging or settling. Each call clears the whole
        // mapping and requests a new layout pass.
        layoutManager.invalidateSpanAssignments();
        int secondKey = scrollKeys[1];
        if (secondKey >= 0) {
            int remainder;
            do {
                // 0x451c6a0 ^ secondKey is larger than secondKey, so the remainder equals
                // secondKey and the do-while stops after one pass.
                remainder = secondKey % (0x451c6a0 ^ secondKey);
                secondKey = 35949364;
            } while (remainder != 35949364);
            return;
        }
    }

    // Decodes an int by XOR-ing each byte with the key
    private static int decodeXorInt(int encodedValue) {
        final int DECRYPTION_KEY = 0x62264d38;
        int[] byteArray = new int[4];
        byteArray[3] = (encodedValue >> 24) & 0xFF;
        byteArray[2] = (encodedValue >> 16) & 0xFF;
        byteArray[1] = (encodedValue >> 8) & 0xFF;
        byteArray[0] = (encodedValue) & 0xFF;
        for (int index = 0; index < byteArray.length; index++) {
            // Only the key's low byte, 0x38, survives the masks below. An input of 0 returns
            // 0x38383838, and a second call restores any input.
            byteArray[index] = byteArray[index] ^ DECRYPTION_KEY;
        }
        int decryptedValue = ((byteArray[0] & 0xFF) << 0);
        decryptedValue += ((byteArray[1] & 0xFF) << 8);
        decryptedValue += ((byteArray[2] & 0xFF) << 16);
        decryptedValue += ((byteArray[3] & 0xFF) << 24);
        return decryptedValue;
    }
}
