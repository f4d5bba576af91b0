/*
 * Function-reference type whose three constructors all forward to FunctionReference. The first
 * passes no receiver, and the second passes the receiver it is given. The third takes the owner
 * class from a declaration container and sets the bound flag from whether that container is a
 * KClass.
 */
package kotlin.jvm.internal;

public class u641u645u636ufe9d_2 extends FunctionReference {
    /**
     * isBound is passed through unchanged, and the receiver is fixed to
     * CallableReference.NO_RECEIVER.
     */
    public u641u645u636ufe9d_2(int arity, Class<?> owner, java.lang.String name, java.lang.String desc, int isBound) {
        super(arity, CallableReference.NO_RECEIVER, owner, name, desc, isBound);
    }

    public u641u645u636ufe9d_2(int arity, java.lang.Object receiver, Class<?> owner, java.lang.String name, java.lang.String desc, int isBound) {
        super(arity, receiver, owner, name, desc, isBound);
    }

    public u641u645u636ufe9d_2(int arity, kotlin.reflect.KDeclarationContainer func, java.lang.String name, java.lang.String desc) {
        // Throws ClassCastException unless func implements u628ufe99u630u646_2; isBound is 1
        // exactly when func is not a KClass.
        super(arity, CallableReference.NO_RECEIVER, ((u628ufe99u630u646_2) func).ﻝبـق(), name, desc, !(func instanceof kotlin.reflect.KClass) ? 1 : 0);
    }

    /**
     * Splits anchor into bytes, XORs each with a mask whose low byte 0x82 survives the 0xFF masks,
     * and reassembles them.
     */
    private static int dI(int anchor) {
        int[] b = new int[4];
        b[3] = (anchor >> 24) & 0xFF;
        b[2] = (anchor >> 16) & 0xFF;
        b[1] = (anchor >> 8) & 0xFF;
        b[0] = anchor & 0xFF;
        for (int i = 0; i < b.length; i++) {
            b[i] = b[i] ^ 0x93d69d82;
        }
        return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16) | ((b[3] & 0xFF) << 24);
    }
}
