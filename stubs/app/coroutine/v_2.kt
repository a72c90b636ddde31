/*
 * Stand-in for the runtime's ComposerKt slot helpers under the obfuscated name app.coroutine.v_2:
 * d removes a value from its slot, leaving the empty marker, when the slot still holds it.
 */
package app.coroutine

object v_2 {
    @JvmStatic
    fun d(writer: y2_2, index: Int, value: Any?) {
        if (writer.slots[index] === value) writer.slots[index] = c1.p_2.a
    }
}
