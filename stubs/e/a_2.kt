/*
 * Stand-in for activity-compose's ActivityResultLauncherHolder under the obfuscated name e.a_2:
 * a is the launcher that registering gave (null until then); a.b.d(a.c) unregisters it.
 */
package e

import androidx.activity.result.ActivityResultLauncher

class a_2 {
    @JvmField var a: Registered? = null

    /** A registered launcher: b unregisters the key c. */
    class Registered(@JvmField val b: Registry, @JvmField val c: String) {
        constructor(launcher: ActivityResultLauncher<*>, key: String) : this(Registry { launcher.unregister() }, key)
    }

    fun interface Registry {
        fun d(key: String)
    }
}
