/*
 * Stand-in for androidx.compose.runtime.Composer (ComposerImpl) under the renamed name
 * app.coroutine.SlotComposer, one link of the composer chain rooted at runtime.ComposerHandle.
 */
package app.coroutine;

public class SlotComposer extends UiComposer {
    protected SlotComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
