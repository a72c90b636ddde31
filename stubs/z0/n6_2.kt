/*
 * Stand-in for material3's TooltipStateImpl under the obfuscated name z0.n6_2, over the real
 * state that TooltipState(...) makes: a is dismiss, b isVisible, c(priority) show; the c field is
 * the pending show, whose cancel is the real onDispose.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package z0

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState

class n6_2(private val real: TooltipState) : l6_2, app.material.ButtonCallback, TooltipState by real {
    constructor(initialIsVisible: Boolean, isPersistent: Boolean) : this(TooltipState(initialIsVisible, isPersistent))

    /** The pending show of a persistent tooltip: cancelling it ends the wait. */
    inner class Pending {
        fun cancel() = real.onDispose()
    }

    @JvmField val c: Pending = Pending()

    /** dismiss */
    fun a() = real.dismiss()

    /** isVisible */
    fun b(): Boolean = real.isVisible

    /** show */
    suspend fun c(priority: v.c1_2) = real.show(priority.real)

    override suspend fun show(mutatePriority: MutatePriority) = real.show(mutatePriority)
}
