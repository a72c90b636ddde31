/*
 * Stand-in for activity-compose's ManagedActivityResultLauncher under the obfuscated name e.o_2:
 * a is launch(input).
 */
package e

import androidx.activity.result.ActivityResultLauncher

class o_2(@JvmField val real: ActivityResultLauncher<Any?>) {
    fun a(input: Any?) = real.launch(input)
}
