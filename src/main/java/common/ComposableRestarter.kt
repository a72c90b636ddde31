/*
 * Replays a composable call when the runtime restarts its scope, chosen by kind with the call's
 * arguments and its changed flags: 6 is the player's IconLabelCard (label, icon, modifier,
 * onClick).
 */
package common

class ComposableRestarter(val changed: Int, val kind: Int, vararg val args: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?) {
        when (kind) {
            6 -> @Suppress("UNCHECKED_CAST") app.player.IconLabelCard(
                args[0] as String, args[1] as d2.f_2, args[2] as q1.r_2, args[3] as () -> Unit,
                composer as c1.u_2, c1.k.v(changed or 1),
            )
        }
    }
}
