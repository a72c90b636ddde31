/*
 * Stand-in for Compose's SemanticsProperties under the obfuscated name x2.y_2: e is the Heading
 * key, c the ProgressBarRangeInfo key, M IndexForKey, v and u the vertical and horizontal
 * ScrollAxisRange keys, f CollectionInfo.
 */
package x2

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

object y_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val e = b0_2(SemanticsProperties.Heading as SemanticsPropertyKey<Any?>)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val c = b0_2(SemanticsProperties.ProgressBarRangeInfo as SemanticsPropertyKey<Any?>)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val M = b0_2(SemanticsProperties.IndexForKey as SemanticsPropertyKey<Any?>)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val v = b0_2(SemanticsProperties.VerticalScrollAxisRange as SemanticsPropertyKey<Any?>)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val u = b0_2(SemanticsProperties.HorizontalScrollAxisRange as SemanticsPropertyKey<Any?>)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val f = b0_2(SemanticsProperties.CollectionInfo as SemanticsPropertyKey<Any?>)
}
