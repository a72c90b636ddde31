/*
 * Hands a click on to the callback it wraps; kind tells the call sites apart (the player's seek
 * button 6, back 7 and 9, next episode 8).
 */
package components

class InvokeAction(val kind: Int, val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
