/*
 * Hides the retry prompt and increments retryCount, so anything reading the count sees a new value
 * on each retry.
 */
package app.detail2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class RetryCurrentRef(
    private val retryShown: MutableState<Boolean>,
    private val retryCount: MutableIntState
) : () -> Unit {
    override fun invoke() {
        retryShown.value = false
        retryCount.intValue = retryCount.intValue + 1
    }
}
