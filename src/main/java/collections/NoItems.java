package collections;

import java.util.List;

/** kotlin.collections.EmptyList under an invented name: INSTANCE is the empty list. */
public final class NoItems {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private NoItems() {
    }
}
