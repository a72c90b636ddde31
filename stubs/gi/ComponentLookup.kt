/*
 * Stand-in for Hilt's dagger.hilt.android.EntryPointAccessors under the renamed name
 * gi.ComponentLookup: entryPoint is fromApplication, the entry point of the application component
 * of the given context's application.
 */
package gi

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

object ComponentLookup {
    @JvmStatic
    fun <T : Any> entryPoint(context: Context, entryPoint: Class<T>): T = EntryPointAccessors.fromApplication(context, entryPoint)
}
