package T;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.runtime.Composer under its shrunk member names (S = startRestartGroup,
 * r = endRestartGroup, N/q = start/endDefaults, w = defaultsInvalid, x = skipping,
 * L = skipToGroupEnd, G/a0 = remembered value get/put, Q = startReplaceGroup, p(false) =
 * endReplaceGroup, p(true) = endNode, f = changed, h = changedInstance, k = consume,
 * m = currentCompositionLocalMap, U = startReusableNode, l = createNode, d0 = useNode) and two
 * fields (P = compoundKeyHash, O = inserting). It wraps the real composer c.
 */
public final class Composer {
    public final androidx.compose.runtime.Composer c;
    public int P;
    public boolean O;

    private Composer(androidx.compose.runtime.Composer c) {
        this.c = c;
        sync();
    }

    /** The wrapper of a real composer, of an A2-style wrapper (T.p_2) or of itself. */
    public static Composer of(Object composer) {
        if (composer instanceof Composer) {
            return (Composer) composer;
        }
        return new Composer(p_2.real(composer));
    }

    private void sync() {
        P = c.getCompoundKeyHash();
        O = c.getInserting();
    }

    public void S(int key) {
        c.startRestartGroup(key);
        sync();
    }

    public RecomposeScope r() {
        ScopeUpdateScope real = c.endRestartGroup();
        sync();
        if (real == null) {
            return null;
        }
        final RecomposeScope scope = new RecomposeScope();
        real.updateScope(new Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>() {
            @Override
            @SuppressWarnings("unchecked")
            public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
                if (scope.d != null) {
                    ((Function2<Object, Object, Object>) scope.d).invoke(p_2.of(composer), changed);
                }
                return kotlin.Unit.INSTANCE;
            }
        });
        return scope;
    }

    public void N() {
        c.startDefaults();
    }

    public void q() {
        c.endDefaults();
    }

    public boolean w() {
        return c.getDefaultsInvalid();
    }

    public boolean x() {
        return c.getSkipping();
    }

    public void L() {
        c.skipToGroupEnd();
        sync();
    }

    public Object G() {
        Object value = c.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? ComposerEmpty.a : value;
    }

    public void a0(Object value) {
        c.updateRememberedValue(value);
    }

    public void Q(int key) {
        c.startReplaceGroup(key);
        sync();
    }

    public void p(boolean node) {
        if (node) {
            c.endNode();
        } else {
            c.endReplaceGroup();
        }
        sync();
    }

    public boolean f(Object value) {
        return c.changed(value);
    }

    public boolean h(Object value) {
        return c.changedInstance(value);
    }

    public Object k(Object local) {
        return c.consume((CompositionLocal<?>) local);
    }

    public CompositionSnapshot m() {
        return new CompositionSnapshot(c.getCurrentCompositionLocalMap());
    }

    public void U() {
        c.startReusableNode();
        sync();
    }

    public void l(Function0<?> factory) {
        c.createNode(factory);
        sync();
    }

    public void d0() {
        c.useNode();
        sync();
    }
}
