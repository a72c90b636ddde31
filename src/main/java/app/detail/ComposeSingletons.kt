/*
 * The fixed composable slots of ComposeSectionLambda: label is the live TV list's search field
 * placeholder.
 */
package app.detail

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.mlounge.R

object ComposeSingletons {
    @JvmField
    val label: @Composable () -> Unit = { Text(stringResource(R.string.livetv_search_hint)) }
}
