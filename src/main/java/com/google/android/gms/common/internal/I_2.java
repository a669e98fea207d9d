package com.google.android.gms.common.internal;

/** Preconditions under its shrunk name: j = checkNotNull. */
public final class I_2 {
    private I_2() {
    }

    public static <T> T j(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** Objects.equal: both null, or equal by equals. */
    public static boolean n(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
