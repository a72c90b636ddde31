/*
 * Stand-in for the runtime's RememberObserverHolder under the obfuscated name app.coroutine.o2_2:
 * the slot that keeps a remembered observer (a).
 */
package app.coroutine

import androidx.compose.runtime.RememberObserver

class o2_2(@JvmField var a: RememberObserver)
