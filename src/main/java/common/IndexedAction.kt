/*
 * A dialog's dismissal that changes nothing (kind 6: the live TV error dialog, which its own
 * button closes).
 */
package common

class IndexedAction(@Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
