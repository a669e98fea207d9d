/*
 * Holds a short constant whose type is the Short primitive type taken from the module's built-ins,
 * and which prints as Kotlin source that converts the number to a Short.
 */
package ir.sellebex;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class ShortConstant extends Constant {
    public ShortConstant(short value) {
        super(value);
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");

        KotlinBuiltIns builtIns = module.getBuiltIns();

        return builtIns.getPrimitiveKotlinType(PrimitiveType.SHORT);
    }

    @Override
    public String toString() {
        // The value is printed through intValue, so a short of -3 prints as -3.toShort().
        return (((Number) this.value).intValue() + ".toShort()");
    }
}
