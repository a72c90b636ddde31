/*
 * Replays a composable that takes a modifier and a click action when the runtime restarts its
 * scope, chosen by kind: 18 is the player's NextEpisodeButton.
 */
package common

class ModifierClickRestarter(val modifier: q1.r_2, val onClick: () -> Unit, val changed: Int, val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?) {
        when (kind) {
            18 -> app.player.NextEpisodeButton(modifier, onClick, composer as c1.u_2, c1.k.v(changed or 1))
        }
    }
}
