package viewmodel.initializer;

import types.ClassKey;

public final class InitializerEntry {
    public final ClassKey key;

    public InitializerEntry(ClassKey key) {
        this.key = key;
    }
}
