/*
 * Builds creation extras seeded from existing ones by copying their map entries.
 */
package viewmodel.initializer;

import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {
    /**
     * The argument is not used, and the instance starts from EmptyExtras.INSTANCE.
     */
    public MutableCreationExtras(int ignored) {
        this(EmptyExtras.INSTANCE);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        this.map.putAll(initialExtras.map);
    }
}
