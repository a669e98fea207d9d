/*
 * Holds a string constant typed as the module's built-in String type, and prints it as a quoted
 * literal.
 */
package ir.sellebex;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import util.StringFormatter;

public final class StringConstant extends Value {
    public StringConstant(Object obj) {
        super(obj);
    }

    @Override
    public final KotlinType getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        return module.getBuiltIns().getStringType();
    }

    @Override
    public final String toString() {
        // The builder already holds the opening quote, and appendQuoted gets the string and the
        // closing quote character.
        return StringFormatter.appendQuoted(new StringBuilder("\""), (String) this.value, '\"');
    }
}
