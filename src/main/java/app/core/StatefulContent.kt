/*
 * Emits a layout node whose modifier is the incoming one combined, through x1.b0_2.p, with a
 * StateLayerBlock over the held state, then calls StyledContent.provide with seed, style and body
 * before p(true). The composer is asked first through S with the flag bits; if it declines, V is
 * called and nothing is emitted. The block is kept in the composer's P/j0 slot and rebuilt only
 * when f(state) is true or P returns the sentinel c1.p_2.a.
 */
package app.core

import p2.i_2

class StatefulContent(
    state: t.r1_2,
    @JvmField val seed: Long,
    @JvmField val style: a3.r0_2,
    @JvmField val body: Function2<*, *, *>
) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField val state: c1.k3_2<Any?> = state

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as q1.r_2
        val composer = p2 as c1.u_2
        var flags = (p3 as Number).toInt()
        // record whether the modifier changed since the last composition
        if ((flags and 6) == 0) {
            flags = flags or if (composer.f(modifier)) 4 else 2
        }
        if (composer.S(flags and 1, (flags and 0x13) != 18)) {
            val state = this.state
            val changed = composer.f(state)
            var block = composer.P()
            if (changed || block === c1.p_2.a) {
                block = StateLayerBlock(state, 0)
                composer.j0(block)
            }
            @Suppress("UNCHECKED_CAST")
            val layered = x1.b0_2.p(modifier, block as Function1<Any?, Unit>)
            val measurePolicy = b0.o_2.d(q1.c_2.a, false)
            val hash = composer.T.hashCode()
            val locals = composer.l()
            val materialized = q1.a_2.c(composer, layered)
            val factory = i_2.b
            composer.d0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.m0()
            }
            c1.k.r(composer, measurePolicy, i_2.f)
            c1.k.r(composer, locals, i_2.e)
            val setHash = i_2.g
            // The hash is written only on the S path or when P no longer returns that same hash.
            if (composer.S || composer.P() != hash) {
                w0.k.k(hash, composer, hash, setHash)
            }
            c1.k.r(composer, materialized, i_2.d)
            StyledContent.provide(seed, style, body, composer, 0)
            composer.p(true)
        } else {
            composer.V()
        }
        return Unit
    }
}
