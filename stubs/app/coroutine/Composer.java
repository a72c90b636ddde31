/*
 * Stand-in for androidx.compose.runtime.Composer (ComposerImpl) under the renamed name
 * app.coroutine.Composer, one link of the composer chain rooted at runtime.ComposerHandle. It adds
 * the fields that the decompiled code reads (inserting, compoundKeyHash, compositeKeyHash), which
 * sync() refreshes after each call that moves through groups, and the renamed members.
 */
package app.coroutine;

import androidx.compose.runtime.CompositionLocal;

public class Composer extends runtime.ComposerHandle {
    /** Whether the current group is being inserted (the runtime's inserting). */
    public boolean inserting;
    /** The runtime's compoundKeyHash, zero-extended, so Long.hashCode gives it back. */
    public long compoundKeyHash;
    public long compositeKeyHash;

    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
        sync();
    }

    @Override
    protected void sync() {
        inserting = real.getInserting();
        compoundKeyHash = real.getCompoundKeyHash() & 0xFFFFFFFFL;
        compositeKeyHash = compoundKeyHash;
    }

    /** shouldExecute: runs the body when a parameter changed or the composer is not skipping. */
    public final boolean shouldExecute(int force, boolean changed) {
        return changed || !real.getSkipping();
    }

    public final boolean S(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    public final boolean skipping(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    /** end(false) closes a replace group, end(true) a node. */
    public final void end(boolean node) {
        endGroup(node);
    }

    public final void endNode(boolean node) {
        endGroup(node);
    }

    public final k1.s_2 currentLocalMap() {
        return k1.s_2.of(real.getCurrentCompositionLocalMap());
    }

    public final k1.s_2 currentCompositionLocalMap() {
        return currentLocalMap();
    }

    public final k1.s_2 compositionContext() {
        return currentLocalMap();
    }

    public final k1.s_2 getCompositionContext() {
        return currentLocalMap();
    }

    public final void updateValue(Object value) {
        real.updateRememberedValue(value);
    }

    /** consume for a renamed CompositionLocal or a real one. */
    public final Object consume(Object local) {
        if (local instanceof l3_2) return consume((l3_2) local);
        return real.consume((CompositionLocal<?>) local);
    }

    /**
     * ComposerImpl's change-list writer, insert table and node counts, which app.core.DispatchTask
     * kind 4 saves and restores around nested content; the runtime keeps its own private, so these
     * hold only what that code sets.
     */
    public app.changes.ChangeRecorder changeRecorder = new app.changes.ChangeRecorder();
    public SlotTable insertTable;
    public int[] nodeCounts;
    public Object nodeCountOverrides;

    /** ComposerImpl.composeContent: the real composer composes its own content, so nothing runs here. */
    public void composeContent(Object invalidations, Object content) {
    }
}
