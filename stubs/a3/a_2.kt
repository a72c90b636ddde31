/*
 * Stand-in for a class into which R8 merged small lambdas of the libraries and the app, under the
 * obfuscated name a3.a_2, chosen by kind with the value it captured. Kind 13 is the content of the
 * player's bordered icon button: the icon (a d2.f_2) through material3's Icon (z0.k1_2.b).
 */
package a3

class a_2(@JvmField val value: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as c1.u_2
        val dirty = flags as Int
        if (c.S(dirty and 1, (dirty and 3) != 2)) {
            when (kind) {
                13 -> z0.k1_2.b(value as d2.f_2, null, null, 0L, c, 0, 12)
            }
        } else {
            c.V()
        }
        return Unit
    }
}
