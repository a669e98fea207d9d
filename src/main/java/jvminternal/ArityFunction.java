package jvminternal;

import kotlin.jvm.internal.FunctionBase;

/**
 * Kotlin's FunctionBase (a function object that reports its arity) under the callers' name.
 */
public interface ArityFunction extends FunctionBase {
}
