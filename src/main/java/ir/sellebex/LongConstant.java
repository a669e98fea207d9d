/*
 * Holds a long constant whose type is the Long primitive type taken from the module's built-ins,
 * and which prints as Kotlin source that converts the number to a Long.
 */
package ir.sellebex;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class LongConstant extends Constant {
    public LongConstant(long value) {
        super(value);
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        KotlinBuiltIns builtIns = module.getBuiltIns();

        return builtIns.getPrimitiveKotlinType(PrimitiveType.LONG);
    }

    @Override
    public String toString() {
        // The stored value is read as a Number, so 5 prints as 5.toLong().
        return (((Number) this.value).longValue() + ".toLong()");
    }
}
