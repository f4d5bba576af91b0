/*
 * Function interface over FunctionBase that adds getArity for the parameter count. The lambda base
 * class in this package implements it by returning its constructor argument. A private helper XORs
 * bytes with low byte 0xb6.
 */
package kotlin.jvm.internal;

public interface ufe99u644ufea9u62c_2<R> extends FunctionBase<R> {
    private static int bjW(int i) {
        int[] bytes = new int[4];
        bytes[3] = (i >> 24) & 255;
        bytes[2] = (i >> 16) & 255;
        bytes[1] = (i >> 8) & 255;
        bytes[0] = i & 255;
        for (int j = 0; j < bytes.length; j++) {
            bytes[j] = bytes[j] ^ 0x792285b6;
        }
        return ((bytes[3] & 255) << 24) | ((bytes[2] & 255) << 16) | ((bytes[1] & 255) << 8) | (bytes[0] & 255);
    }

    int getArity();
}
