package ir.sellebex;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

/**
 * Base of the constant copies in this package: kotlin-reflect's ConstantValue (value kept, type
 * computed per module by the subclass).
 */
public abstract class Value extends ConstantValue {
    /** The constant itself, as getValue() returns it (the library keeps its own field private). */
    public final Object value;

    public Value(Object value) {
        super(value);
        this.value = value;
    }
}
