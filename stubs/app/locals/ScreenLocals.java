/*
 * Stand-in for the holder of a screen's composition local under the renamed name
 * app.locals.ScreenLocals, which DefaultProviderFactory kind 14 (no code builds it) reads.
 */
package app.locals;

import app.coroutine.LocalProvider;

public final class ScreenLocals {
    public static LocalProvider current;

    private ScreenLocals() {
    }
}
