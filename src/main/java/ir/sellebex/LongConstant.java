package ir.sellebex;

import builtins.BuiltIns;
import builtins.PrimitiveKind;

import descriptor.Module;

import runtime.Intrinsics;

import types.ItemList;

/**
 * Holds a long value whose type is always the module's built-in LONG primitive.
 */
public final class LongConstant extends Constant {
    public LongConstant(long value) {
        super(value);
    }

    @Override
    public ItemList getType(Module module) {
        Intrinsics.checkNotNullParameter(module, "module");
        BuiltIns builtIns = module.getBuiltIns();

        return builtIns.getPrimitiveType(PrimitiveKind.LONG);
    }

    @Override
    public String toString() {
        // Renders as a conversion call, e.g. 5 gives "5.toLong()".
        return (((Number) this.value).longValue() + ".toLong()");
    }
}
