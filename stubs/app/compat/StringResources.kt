/*
 * Stand-in for androidx.core's ContextCompat.getString under the renamed name
 * app.compat.StringResources.
 */
package app.compat

import android.content.Context
import androidx.core.content.ContextCompat

object StringResources {
    @JvmStatic fun getString(context: Context, id: Int): String = ContextCompat.getString(context, id)
}
