/*
 * The restart objects of the player screen's composables: each keeps one call's arguments and
 * replays the call when the runtime restarts its scope (ColorSwatch, PlayerIconButton).
 */
package app.player

class ColorSwatchRestart(val color: Long, val selected: Boolean, val onClick: () -> Unit, val changed: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?) {
        ColorSwatch(color, selected, onClick, composer as c1.u_2, c1.k.v(changed or 1))
    }
}

class PlayerIconButtonRestart(
    val icon: d2.f_2,
    val contentDescription: String,
    val size: Float,
    val tint: Long,
    val requester: v1.x_2?,
    val onClick: () -> Unit,
    val changed: Int,
    val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?) {
        PlayerIconButton(icon, contentDescription, size, tint, requester, onClick, composer as c1.u_2, c1.k.v(changed or 1), defaults)
    }
}
