/*
 * Stand-in for androidx.compose.runtime.Composer (ComposerImpl) under the renamed name
 * app.coroutine.UiComposer, one link of the composer chain rooted at runtime.ComposerHandle.
 */
package app.coroutine;

public class UiComposer extends runtime.UiComposer {
    protected UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** shouldExecute */
    public final boolean shouldRender(int force, boolean changed) {
        return shouldExecute(force, changed);
    }

    /** skipToGroupEnd */
    public final void skip() {
        skipToGroupEnd();
    }

    /** changed(Object) */
    public final boolean hasChanged(Object value) {
        return real.changed(value);
    }

    /** changedInstance */
    public final boolean hasInstanceChanged(Object value) {
        return real.changedInstance(value);
    }

    /** changed(Boolean) */
    public final boolean hasFlagChanged(boolean value) {
        return real.changed(value);
    }

    /** rememberedValue, with the empty slot as the renamed marker */
    public final Object cachedValue() {
        return nextSlot();
    }

    /** updateRememberedValue */
    public final void storeCachedValue(Object value) {
        real.updateRememberedValue(value);
    }

    /** consume */
    public final Object read(Object local) {
        return consume(local);
    }
}
