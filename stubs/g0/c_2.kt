/*
 * Stand-in for foundation's BringIntoViewRequester under the obfuscated name g0.c_2: a(rect) asks
 * the real requester to bring the rectangle into view.
 */
package g0

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester

@OptIn(ExperimentalFoundationApi::class)
class c_2(@JvmField val real: BringIntoViewRequester) {
    suspend fun a(rect: w1.b_2) = real.bringIntoView(rect.real)
}
