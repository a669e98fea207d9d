package h7;

import java.util.List;

/** Shrunk kotlin.collections.EmptyList: a is the empty list. */
public final class w_2 {
    public static final List a = kotlin.collections.CollectionsKt.emptyList();

    private w_2() {
    }
}
