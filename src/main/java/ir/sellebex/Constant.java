package ir.sellebex;

import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerValueConstant;

/**
 * Base of the integer constant copies (LongConstant, ShortConstant): kotlin-reflect's
 * IntegerValueConstant.
 */
public abstract class Constant extends IntegerValueConstant {
    /** The constant itself, as getValue() returns it (the library keeps its own field private). */
    public final Object value;

    public Constant(Object value) {
        super(value);
        this.value = value;
    }
}
