/*
 * Stand-in for foundation's TapGestureDetectorKt under the obfuscated name app.sync.u2_2: d is
 * detectTapGestures(onTap) in a pointer-input scope; onTap receives the tap position boxed
 * (w1.a_2). a is the no-op press handler (NoPressGesture).
 */
package app.sync

import androidx.compose.foundation.gestures.detectTapGestures

object u2_2 {
    @JvmField val a: x.k0_2 = object : x.k0_2 {}

    @JvmStatic
    suspend fun d(scope: k2.c0_2, onTap: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        val tap = onTap as (Any?) -> Any?
        scope.real().detectTapGestures(onTap = { offset -> tap(w1.a_2.of(offset)) })
    }
}
