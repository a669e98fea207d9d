/*
 * Wraps the real Compose composer so that callers can use its older and alternate member names.
 * Each method forwards to c. Each call that starts, ends or skips a group or node re-reads the
 * compound key hash and the inserting flag into the public fields. Several names lead to one real
 * call: startGroup, startReplaceableGroup and startReplaceGroup all start a replace group. Restart
 * scopes are bridged through RecomposeScope, whose updateScope is called with a fresh wrapper when
 * the group recomposes.
 */
package runtime;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.runtime.Composer (sealed, so wrapped: c is the real one) under the long member
 * names the decompiled composables call. endGroup(false) ends a replace group and endGroup(true)
 * a node; startGroup/startReplaceableGroup start a replace group; nextSlot is rememberedValue.
 * The fields compoundKeyHash (also currentCompoundKeyHash, compoundKey) and inserting are the
 * real composer's, refreshed after every group call. endRestartGroup's scope calls back its
 * updateScope with a wrapper like this one.
 */
public final class Composer {
    /**
     * The composer that does all the work. The wrapper only caches copies of some of its state in
     * the fields below.
     */
    public final androidx.compose.runtime.Composer c;
    /**
     * Copies of c's compound key hash under three names. They hold the value from the last sync,
     * so read them after the group call that concerns them.
     */
    public int compoundKeyHash;
    public int currentCompoundKeyHash;
    public int compoundKey;
    public boolean inserting;

    private Composer(androidx.compose.runtime.Composer c) {
        this.c = c;
        // Syncing here makes the fields valid before any group call.
        sync();
    }

    /** The wrapper of a real composer, of another wrapper (T.p_2, T.Composer) or of itself. */
    public static Composer of(Object composer) {
        if (composer instanceof Composer) {
            return (Composer) composer;
        }
        if (composer instanceof T.Composer) {
            return new Composer(((T.Composer) composer).c);
        }
        // Any other object goes to T.p_2.real to get the real composer, and a new wrapper is made
        // on every such call.
        return new Composer(T.p_2.real(composer));
    }

    private void sync() {
        compoundKeyHash = c.getCompoundKeyHash();
        currentCompoundKeyHash = compoundKeyHash;
        compoundKey = compoundKeyHash;
        inserting = c.getInserting();
    }

    public Composer startRestartGroup(int key) {
        c.startRestartGroup(key);
        sync();
        return this;
    }

    public RecomposeScope endRestartGroup() {
        ScopeUpdateScope real = c.endRestartGroup();
        sync();
        // The real composer gives null when the group needs no restart scope, and callers then get
        // null with nothing to register.
        if (real == null) {
            return null;
        }
        final RecomposeScope scope = new RecomposeScope();
        // The lambda is registered before the caller sets scope.updateScope and reads that field
        // only when it runs. If the field is still null at recomposition, the group recomposes to
        // nothing.
        real.updateScope(new Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>() {
            @Override
            @SuppressWarnings("unchecked")
            public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
                if (scope.updateScope != null) {
                    ((Function2<Object, Object, Object>) scope.updateScope).invoke(new Composer(composer), changed);
                }
                return kotlin.Unit.INSTANCE;
            }
        });
        return scope;
    }

    public boolean getSkipping() {
        return c.getSkipping();
    }

    /**
     * Same call as getSkipping, under the other name.
     */
    public boolean isSkipping() {
        return c.getSkipping();
    }

    public void skipToGroupEnd() {
        c.skipToGroupEnd();
        sync();
    }

    public void skipCurrentGroup() {
        c.skipCurrentGroup();
        sync();
    }

    /**
     * Same as skipCurrentGroup. Unlike skipToGroupEnd, it skips a whole group at the current
     * position, not the rest of the group already entered.
     */
    public void skipGroup() {
        c.skipCurrentGroup();
        sync();
    }

    public void startReplaceGroup(int key) {
        c.startReplaceGroup(key);
        sync();
    }

    public void startReplaceableGroup(int key) {
        c.startReplaceGroup(key);
        sync();
    }

    /**
     * This starts a replace group, not a generic one, so close it with endReplaceGroup or
     * endGroup(false).
     */
    public void startGroup(int key) {
        c.startReplaceGroup(key);
        sync();
    }

    public void endReplaceGroup() {
        c.endReplaceGroup();
        sync();
    }

    public void endReplaceableGroup() {
        c.endReplaceGroup();
        sync();
    }

    /** endNode when node is true, else endReplaceGroup. */
    public void endGroup(boolean node) {
        // The flag must match what was opened: true for startNode or startReusableNode, false for
        // a replace group.
        if (node) {
            c.endNode();
        } else {
            c.endReplaceGroup();
        }
        sync();
    }

    public boolean changed(Object value) {
        return c.changed(value);
    }

    public boolean changed(int value) {
        return c.changed(value);
    }

    public boolean changed(long value) {
        return c.changed(value);
    }

    public boolean changed(float value) {
        return c.changed(value);
    }

    public boolean changed(double value) {
        return c.changed(value);
    }

    public boolean changed(boolean value) {
        return c.changed(value);
    }

    public boolean changedInt(int value) {
        return c.changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return c.changed(value);
    }

    public boolean changedInstance(Object value) {
        return c.changedInstance(value);
    }

    /** The remembered value; an empty slot (Composer.Empty) answers ComposerEmpty.EMPTY. */
    public Object rememberedValue() {
        // Composer.Empty marks a slot with nothing remembered yet. Mapping it to
        // ComposerEmpty.EMPTY lets callers compare against that constant and then store a computed
        // value with updateRememberedValue.
        Object value = c.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? ComposerEmpty.EMPTY : value;
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public void updateRememberedValue(Object value) {
        c.updateRememberedValue(value);
    }

    public Object consume(Object local) {
        return c.consume((CompositionLocal<?>) local);
    }

    /**
     * Each call wraps the current map in a new CompositionSnapshot. ComposeHelpers.set reads its
     * map field back out.
     */
    public CompositionSnapshot currentLocals() {
        return new CompositionSnapshot(c.getCurrentCompositionLocalMap());
    }

    public CompositionSnapshot currentCompositionLocalMap() {
        return currentLocals();
    }

    public CompositionSnapshot getCurrentCompositionLocalMap() {
        return currentLocals();
    }

    public CompositionSnapshot currentCompositionLocalScope() {
        return currentLocals();
    }

    public void startReusableNode() {
        c.startReusableNode();
        sync();
    }

    public void startNode() {
        c.startNode();
        sync();
    }

    /**
     * Opens a node group, which has to be closed with endGroup(true).
     */
    public void createNode(Function0<?> factory) {
        c.createNode(factory);
        sync();
    }

    public void useNode() {
        c.useNode();
        sync();
    }

    /** endReplaceableGroup(false) ends a replace group, endReplaceableGroup(true) a node (as endGroup). */
    public void endReplaceableGroup(boolean node) {
        // Unlike the no-argument endReplaceableGroup, which always ends a replace group, this one
        // can also end a node.
        endGroup(node);
    }
}
