package ir.sellebex;

import builtins.BuiltIns;
import builtins.PrimitiveKind;

import descriptor.Module;

import runtime.Intrinsics;

import types.ItemList;

/**
 * Holds a short value whose type is always the module's built-in SHORT primitive.
 */
public final class ShortConstant extends Constant {
    public ShortConstant(short value) {
        super(value);
    }

    @Override
    public ItemList getType(Module module) {
        Intrinsics.checkNotNullParameter(module, "module");

        BuiltIns builtIns = module.getBuiltIns();

        return builtIns.getPrimitiveType(PrimitiveKind.SHORT);
    }

    @Override
    public String toString() {
        // The short is widened to int for printing, e.g. 7 gives "7.toShort()".
        return (((Number) this.value).intValue() + ".toShort()");
    }
}
