/*
 * Replays a composable that takes three callbacks when the runtime restarts its scope, chosen by
 * kind: 4 is the player's ConfirmDialog (confirm, cancel, dismiss).
 */
package components

class TripleCallbackRestarter(val changed: Int, val kind: Int, val first: () -> Unit, val second: () -> Unit, val third: () -> Unit) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?) {
        when (kind) {
            4 -> app.player.ConfirmDialog(first, second, third, composer as c1.u_2, c1.k.v(changed or 1))
        }
    }
}
