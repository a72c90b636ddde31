/*
 * Stand-in for activity-compose's ManagedActivityResultLauncher under the obfuscated name e.o_2:
 * a is launch(input). app.ui.ContentState is the same launcher under another name.
 */
package e

import androidx.activity.result.ActivityResultLauncher

open class o_2(@JvmField val real: ActivityResultLauncher<Any?>) {
    fun a(input: Any?) = real.launch(input)
}
