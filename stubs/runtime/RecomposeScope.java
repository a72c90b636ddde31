/*
 * Stand-in for the runtime's restart scope (androidx.compose.runtime.ScopeUpdateScope, the
 * RecomposeScopeImpl that endRestartGroup returns) under the renamed name runtime.RecomposeScope.
 * It registers one closure with the real scope; when the runtime recomposes the scope, the closure
 * wraps the runtime's composer and calls the restart block that the decompiled code stored after
 * endRestartGroup.
 */
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class RecomposeScope implements ScopeUpdateScope {
    /** The restart block: called with the composer and the changed flags. */
    public Function2 block;
    private final ScopeUpdateScope real;

    public RecomposeScope(ScopeUpdateScope real) {
        this.real = real;
        real.updateScope((composer, changed) -> {
            Function2 restart = restartBlock();
            if (restart != null) restart.invoke(ComposerHandle.of(composer), changed);
            return Unit.INSTANCE;
        });
    }

    protected Function2 restartBlock() {
        return block;
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        real.updateScope(block);
    }
}
