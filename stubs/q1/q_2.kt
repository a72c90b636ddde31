/*
 * Stand-in for androidx.compose.ui.Modifier.Node under the obfuscated name q1.q_2, a link of the
 * modifier.ConnectionState chain: D0 is shouldAutoInvalidate.
 */
package q1

abstract class q_2 : modifier.ConnectionState() {
    open fun D0(): Boolean = true

    override val shouldAutoInvalidate: Boolean
        get() = D0()
}
