/*
 * Builds an int table once, at class load, as long as TypeVariance's constant list, holding 1, 2
 * and 3 in its first three slots.
 */
package app.exceptions;

import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

/**
 * Switch lookup table for TypeVariance constants.
 */
public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$ktsupport$TypeVariance;

    static {
        int[] mapping = new int[TypeVariance.values().length];
        try {
            TypeVariance variance = TypeVariance.INV;
            // Each store has its own catch of NoSuchFieldError, so one failing lookup leaves the
            // other entries in place.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TypeVariance variance = TypeVariance.INV;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TypeVariance variance = TypeVariance.INV;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ktsupport$TypeVariance = mapping;
    }
}
