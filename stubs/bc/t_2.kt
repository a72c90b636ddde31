/*
 * Stand-in for a snapshot-flow block that R8 merged under the obfuscated name bc.t_2 (kind 13:
 * the value of the state it holds, as a text field's "writeable" flag is read).
 */
package bc

class t_2(private val state: androidx.compose.runtime.State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
