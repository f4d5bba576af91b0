/*
 * Concrete property reference built from a receiver and marked with FunctionMarker.
 * computeReflected returns the object itself rather than a separate reflected form. invoke
 * delegates by casting this object to ufe99u644ufea9u62c_2$1 and calling its ﻝبـق method.
 */
package kotlin.jvm.internal;

import kotlinx.coroutines.internal.ufe99u644ufea9u62c_2$1;

public class ufe9du645u62dufeaf_2 extends u641ufecdufea5ufed9_2 implements functions.FunctionMarker {
    private static int[] iFx = {44637231};

    public ufe9du645u62dufeaf_2(java.lang.Object receiver) {
        super(receiver);
    }

    /**
     * Splits anchor into bytes, XORs each with a mask whose low byte 0x3b survives the 0xFF masks,
     * and reassembles them.
     */
    private static int asF(int anchor) {
        int[] b = new int[4];
        b[3] = (anchor >> 24) & 0xFF;
        b[2] = (anchor >> 16) & 0xFF;
        b[1] = (anchor >> 8) & 0xFF;
        b[0] = anchor & 0xFF;
        for (int i = 0; i < b.length; i++) {
            b[i] = b[i] ^ 0xbe2a143b;
        }
        return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16) | ((b[3] & 0xFF) << 24);
    }

    @Override
    public final callable.ReflectedCallable computeReflected() {
        // Reading the static field triggers initialization of its class, and getClass throws
        // NullPointerException if the field is null.
        ufeddu641ufef1u647_2.ﻝبـق.getClass();
        int first = iFx[0];
        return this;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException unless the runtime object is also a ufe99u644ufea9u62c_2$1.
        return ((ufe99u644ufea9u62c_2$1) this).ﻝبـق();
    }
}
