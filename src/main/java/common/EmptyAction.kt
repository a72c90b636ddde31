/*
 * An action that does nothing (kind 20: the auto-next overlay's click, which only keeps taps from
 * reaching the player underneath).
 */
package common

class EmptyAction(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
