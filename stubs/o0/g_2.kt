/*
 * Stand-in for ui's text-toolbar helper under the obfuscated name o0.g_2: e holds the toolbar's
 * callbacks, h the action mode that it shows (null when none is shown).
 */
package o0

import android.view.ActionMode

class g_2(@JvmField val e: Toolbar) {
    @JvmField var h: ActionMode? = null

    /** h is the callback run when the toolbar closes; a forgets the callbacks. */
    class Toolbar {
        @JvmField var h: Callback? = null

        fun a() {
            h = null
        }
    }

    fun interface Callback {
        fun h()
    }
}
