/*
 * Stand-in for NavHost's predictive-back collector under the obfuscated name k8.u_2 (kind 0): for
 * each back event, while the back stack holds more than one entry, the host is marked in
 * predictive back and the progress follows the event's.
 */
package k8

import androidx.activity.BackEventCompat
import kotlinx.coroutines.flow.FlowCollector

class u_2(
    private val kind: Int,
    private val backStack: androidx.compose.runtime.State<*>,
    private val inPredictiveBack: androidx.compose.runtime.MutableState<Any?>,
    private val progress: app.coroutine.l1_2,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((backStack.value as List<*>).size > 1) {
            inPredictiveBack.value = true
            progress.h((value as BackEventCompat).progress)
        }
    }
}
