/*
 * Stand-ins for Compose semantics under renamed names: app.properties.PropertyLookup
 * (SemanticsConfiguration.getOrNull), ActionKeys.offsetAction (SemanticsActions.ScrollByOffset) and
 * PropertyKeys.range (SemanticsProperties.ProgressBarRangeInfo).
 */
package app.properties

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull

object PropertyLookup {
    fun <T> getOrNull(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? = config.getOrNull(key)
}

object ActionKeys {
    val offsetAction = SemanticsActions.ScrollByOffset
}

object PropertyKeys {
    val range = SemanticsProperties.ProgressBarRangeInfo
}
