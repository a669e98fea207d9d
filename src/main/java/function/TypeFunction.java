package function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Function object that R8 merged from kotlin-reflect lambdas, selected by kind. Kind 17 is
 * TypedArrayValue's type function: whatever module it is given, it answers the fixed element type.
 */
public final class TypeFunction extends Lambda implements Function1 {
    public final Object value;
    public final int kind;

    public TypeFunction(Object value, int kind) {
        super(1);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object module) {
        switch (kind) {
            case 17:
            default:
                return value;
        }
    }
}
