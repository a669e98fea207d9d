package app.util;

import java.util.Collections;
import java.util.List;

/** Kotlin's listOf(element) under a merged name: a list holding the one element. */
public final class ModuleUtils {
    private ModuleUtils() {
    }

    public static List flatten(Object element) {
        return Collections.singletonList(element);
    }
}
