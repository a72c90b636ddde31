/*
 * Stand-in for lifecycle's ViewModelKt under the obfuscated name androidx.lifecycle.s0_2: h is the
 * viewModelScope extension.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object s0_2 {
    /** viewModelScope */
    @JvmStatic
    fun h(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
