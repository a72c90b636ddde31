/*
 * Casts source to n6_2 and calls its c with a c1_2 value picked by kind; any other source type
 * fails the cast.
 */
package app.core

import v.c1_2
import z0.l6_2
import z0.n6_2

// Kind 0 runs with the default priority, any other kind with user-input priority
class DispatchSuspendLambda(val source: l6_2, val kind: Int) {

    suspend fun invokeSuspend() {
        when (kind) {
            0 -> (source as n6_2).c(c1_2.Default)
            else -> (source as n6_2).c(c1_2.UserInput)
        }
    }
}
