/*
 * One click that drives two callbacks, chosen by kind: 21 is the player's play/pause button, which
 * toggles playback and counts as a user interaction (keeping the controls shown).
 */
package callbacks

class PairedCallback(val kind: Int, val first: () -> Unit, val second: () -> Unit) : () -> Unit {
    override fun invoke() {
        first()
        second()
    }
}
