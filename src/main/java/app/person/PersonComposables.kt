/*
 * Composable pieces of the person page: the back button's arrow.
 */
package app.person

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.app.mlounge.R

object PersonComposables {
    private val backArrow: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back), tint = Color.White) }

    /** The back button's content, as the composable function object that IconButton calls. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val backButtonContent: Function2<Any?, Any?, Any?> = backArrow as Function2<Any?, Any?, Any?>
}
