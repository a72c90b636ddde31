/*
 * Carries autoSelectProfile's suspended progress: its fields keep values between suspensions, and
 * each resume stores the result and re-enters that method with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine2

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class NtvRepoContinuation(
    val owner: ProfileViewModel2,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    // Values kept across suspension points
    var savedText: String? = null
    var savedValue: Any? = null
    var result: Any? = null
    var state: Int = 0
    override fun invokeSuspend(p0: Result<Any?>): Any? {
        this.result = p0
        // Sets the sign bit of state before re-entering.
        state = (state or Int.MIN_VALUE)
        return owner.autoSelectProfile(this)
    }
}
