/*
 * Holds a list of values as an array value, keeping the element KotlinType both in a TypeFunction
 * and in the type field.
 */
package ir.sellebex;

import function.TypeFunction;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class ArrayValue extends Array {
    public final KotlinType type;

    public ArrayValue(List value, KotlinType type) {
        super(value, new TypeFunction(type, 17));
        this.type = type;
    }
}
