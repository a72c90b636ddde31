/*
 * Stand-in for the runtime's RememberEventDispatcher under the obfuscated name k1.u_2: it gathers
 * the node callbacks to release (f.b) and the remembered values to forget (e) while groups are
 * removed.
 */
package k1

import app.coroutine.o2_2
import c1.l_2

class u_2 {
    @JvmField val f = Releasing()
    private val forgetting = ArrayList<o2_2>()

    fun e(holder: o2_2) {
        forgetting.add(holder)
    }

    class Releasing {
        val items = ArrayList<l_2>()

        fun b(callback: l_2) {
            items.add(callback)
        }
    }
}
