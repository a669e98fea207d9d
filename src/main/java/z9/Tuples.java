/*
 * Static-only helper: castTo hands its class and handler straight to the webkit boundary utility
 * and returns the result, typed as the class.
 */
package z9;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/** webkit boundary's BoundaryInterfaceReflectionUtil.castToSuppLibClass under an invented name. */
public final class Tuples {
    private Tuples() {
    }

    public static <T> T castTo(Class<T> clazz, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(clazz, handler);
    }
}
