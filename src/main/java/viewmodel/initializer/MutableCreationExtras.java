package viewmodel.initializer;

import runtime.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(int ignored) {
        this(EmptyExtras.INSTANCE);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        Intrinsics.checkParameter(initialExtras, "initialExtras");
        this.map.putAll(initialExtras.map);
    }
}
