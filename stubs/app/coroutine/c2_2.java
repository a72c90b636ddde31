/*
 * Stand-in for the runtime's restart scope (RecomposeScopeImpl, as returned by endRestartGroup)
 * under the obfuscated name app.coroutine.c2_2; its field d is the restart block.
 */
package app.coroutine;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

public final class c2_2 extends runtime.RecomposeScope {
    /** The restart block: called with the composer and the changed flags. */
    public Function2 d;

    public c2_2(ScopeUpdateScope real) {
        super(real);
    }

    /** release: the scope leaves the composition and keeps no restart block. */
    public void c() {
        d = null;
    }

    @Override
    protected Function2 restartBlock() {
        return d != null ? d : block;
    }
}
