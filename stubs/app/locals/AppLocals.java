/*
 * Stand-in for the holder of an app-wide composition local under the renamed name
 * app.locals.AppLocals, which DefaultProviderFactory kind 15 (no code builds it) reads.
 */
package app.locals;

import app.coroutine.LocalProvider;

public final class AppLocals {
    public static LocalProvider current;

    private AppLocals() {
    }
}
