/*
 * Replays an icon button's call when the runtime restarts its scope, chosen by kind: 6 is the
 * player's BorderedIconButton.
 */
package components

class IconButtonRestarter(val icon: d2.f_2, val onClick: () -> Unit, val changed: Int, val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?) {
        when (kind) {
            6 -> app.player.BorderedIconButton(icon, onClick, composer as c1.u_2, c1.k.v(changed or 1))
        }
    }
}
