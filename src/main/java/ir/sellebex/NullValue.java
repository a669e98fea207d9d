/*
 * Holds the null constant; its type is the nullable form of the module's Nothing type.
 */
package ir.sellebex;

import builtins.BuiltIns;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class NullValue extends Value {
    public NullValue(Object obj) {
        super(obj);
    }

    @Override
    public final KotlinType getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");

        // makeNullableAsSpecified(true) turns Nothing into Nothing?, the type that only null has.
        SimpleType ordinary = module.getBuiltIns().getNothingType().makeNullableAsSpecified(true);
        if (ordinary != null) {
            return ordinary;
        }

        // When no type comes back, the null is reported and throw null then raises a
        // NullPointerException.
        BuiltIns.reportNull(50);

        throw null;
    }
}
