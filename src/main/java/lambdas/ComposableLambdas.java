package lambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionBase;

/**
 * rememberComposableLambda(key, tracked = true, block) for blocks of the shop screens: the block
 * (a FunctionN whose last two arguments are the composer and the changed flags) gets the composer
 * as a runtime.Composer.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda remember(int key, Object block, runtime.Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, new Block(block), composer.c, 0);
    }

    public static ComposableLambda create(int key, Object block, runtime.Composer composer) {
        return remember(key, block, composer);
    }

    public static ComposableLambda composableLambda(int key, Object block, runtime.Composer composer) {
        return remember(key, block, composer);
    }

    /**
     * The block seen as a composable function of any arity up to three arguments. Equal when the
     * wrapped blocks are equal, so that an unchanged block does not invalidate the lambda.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class Block implements Function2, Function3, Function4, Function5, FunctionBase {
        final Object block;

        Block(Object block) {
            this.block = block;
        }

        private static runtime.Composer wrap(Object composer) {
            return runtime.Composer.of(composer);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) block).invoke(wrap(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((Function3) block).invoke(p1, wrap(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4) block).invoke(p1, p2, wrap(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
            return ((Function5) block).invoke(p1, p2, p3, wrap(composer), changed);
        }

        /**
         * The wrapped block's arity. Kotlin's casts to a function type (ComposableLambdaImpl makes
         * them) check it, and without it would take 2, the first FunctionN this class implements.
         */
        @Override
        public int getArity() {
            return block instanceof Function5 ? 5 : block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Block && java.util.Objects.equals(((Block) other).block, block);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(block);
        }
    }
}
