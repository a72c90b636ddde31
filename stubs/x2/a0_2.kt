/*
 * Stand-in for Compose's SemanticsPropertiesKt under the obfuscated name x2.a0_2: a is the array of
 * its delegated properties, which the decompiled setters read before a set; g sets
 * isTraversalGroup.
 */
package x2

import androidx.compose.ui.semantics.isTraversalGroup

import kotlin.reflect.KProperty

object a0_2 {
    @JvmField
    val a: Array<KProperty<*>> = emptyArray()

    @JvmStatic
    fun g(receiver: c0_2) {
        receiver.isTraversalGroup = true
    }
}
