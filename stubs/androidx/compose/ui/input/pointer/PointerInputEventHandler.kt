/*
 * Stand-in for ui's PointerInputEventHandler (Compose 1.8; the build has 1.7.6, which takes the
 * handler as a suspend lambda): the handler that a pointerInput modifier runs, with its scope
 * under the renamed type k2.c0_2. k2.n0_2 and k2.m0_2 hand it to the real pointerInput.
 */
package androidx.compose.ui.input.pointer

fun interface PointerInputEventHandler {
    suspend fun invoke(scope: k2.c0_2): Any?
}
