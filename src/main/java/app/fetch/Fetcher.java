/*
 * Declares a fetch step written in coroutine style, taking an explicit Continuation.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

public interface Fetcher {
    Object fetch(Continuation continuation);
}
