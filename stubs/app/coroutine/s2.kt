/*
 * Stand-in for the runtime's ReusableRememberObserver under the obfuscated name app.coroutine.s2:
 * a remembered observer that stays when its group is removed for reuse.
 */
package app.coroutine

import androidx.compose.runtime.RememberObserver

interface s2 : RememberObserver
