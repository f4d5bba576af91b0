/*
 * Gson TypeToken subclass for a list of string-keyed maps, plus a private helper that XORs each of
 * an int's four bytes with a fixed mask.
 */
package com.calvotec.filebrowser;

import java.util.ArrayList;
import java.util.HashMap;
import com.google.gson.reflect.TypeToken;

public final class ByteSwapUtil extends TypeToken<ArrayList<HashMap<String, Object>>> {

	// XOR-masks each byte of the value and reassembles it
	private static int swapBytesXor(int value) {
		int[] bytes = new int[4];
		bytes[3] = (value >> 24) & 0xff;
		bytes[2] = (value >> 16) & 0xff;
		bytes[1] = (value >> 8) & 0xff;
		bytes[0] = value & 0xff;

		final int xorKey = 0x479a82c2;
		for (int i = 0; i < bytes.length; i++)
			bytes[i] = bytes[i] ^ xorKey;

		// The 0xff masks keep only each XOR's low byte, so only the mask's low byte 0xc2 changes
		// the value.
		return (bytes[0] & 0xff)
				| ((bytes[1] & 0xff) << 8)
				| ((bytes[2] & 0xff) << 16)
				| ((bytes[3] & 0xff) << 24);
	}

}
