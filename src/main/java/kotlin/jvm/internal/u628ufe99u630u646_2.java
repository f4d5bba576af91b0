/*
 * Extends KDeclarationContainer with one accessor returning a Class. The function-reference
 * constructor that takes a container casts it to this type and uses that Class as the owner, and a
 * private helper XORs bytes with low byte 0x55.
 */
package kotlin.jvm.internal;

public interface u628ufe99u630u646_2 extends kotlin.reflect.KDeclarationContainer {
    private static int Tc(int i) {
        int[] bytes = new int[4];
        bytes[3] = (i >> 24) & 255;
        bytes[2] = (i >> 16) & 255;
        bytes[1] = (i >> 8) & 255;
        bytes[0] = i & 255;
        for (int j = 0; j < bytes.length; j++) {
            bytes[j] = bytes[j] ^ 0x978b9755;
        }
        return ((bytes[3] & 255) << 24) | ((bytes[2] & 255) << 16) | ((bytes[1] & 255) << 8) | (bytes[0] & 255);
    }

    Class<?> ﻝبـق();
}
