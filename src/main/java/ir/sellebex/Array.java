package ir.sellebex;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Base of ArrayValue: kotlin-reflect's ArrayValue, whose type is computed from the module by the
 * given function.
 */
public class Array extends kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue {
    public Array(List value, Function1 computeType) {
        super(value, computeType);
    }
}
