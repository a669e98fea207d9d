package ir.sellebex;

import function.TypeFunction;

import java.util.List;

import types.ItemList;

public final class ArrayValue extends Array {
    public final ItemList type;

    public ArrayValue(List value, ItemList type) {
        // The element type is kept as a field and also wrapped for the superclass.
        super(value, new TypeFunction(type, 17));
        this.type = type;
    }
}
