package B8;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

/** Thin adapter: kotlin-reflect's ErrorUtils under its shrunk name. */
public final class l_2 {
    private l_2() {
    }

    /** ErrorUtils.createErrorType(kind, formatParams): the error type of that kind. */
    public static Object c(k kind, String... formatParams) {
        return ErrorUtils.createErrorType(ErrorTypeKind.valueOf(kind.name()), formatParams);
    }
}
