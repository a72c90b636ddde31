/*
 * Stand-in for ui's text input modifier node under the obfuscated name q2.s0_2: a is the view it
 * is attached to; a(session) runs its request with the session until cancelled.
 */
package q2

import kotlinx.coroutines.awaitCancellation

open class s0_2(@JvmField val a: android.view.View) {
    open suspend fun a(session: Any?): Nothing = awaitCancellation()
}
