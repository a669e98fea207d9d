package ir.sellebex;

import builtins.BuiltIns;

import descriptor.Module;

import runtime.Intrinsics;

import types.ItemList;
import types.SimpleType;

public final class NullValue extends Value {
    public NullValue(Object obj) {
        super(obj);
    }

    @Override
    public final ItemList getType(Module module) {
        Intrinsics.checkNotNullParameter(module, "module");

        // The type of a null constant is the nullable form of the built-in Nothing type.
        SimpleType ordinary = module.getBuiltIns().getNothingType().makeNullable(true);
        if (ordinary != null) {
            return ordinary;
        }

        BuiltIns.reportNull(50);

        // Reached only if reportNull returns without throwing.
        throw null;
    }
}
