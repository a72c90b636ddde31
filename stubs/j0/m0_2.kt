/*
 * Stand-in for foundation's text-field input helpers under the obfuscated name j0.m0_2: k ends the
 * state's input session, as the text field does when its "writeable" collection ends.
 */
package j0

object m0_2 {
    @JvmStatic
    fun k(state: q0_2) {
        state.session?.dispose()
        state.session = null
    }
}
