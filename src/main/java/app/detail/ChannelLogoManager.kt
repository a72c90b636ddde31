/*
 * Restarts a live TV match card with the arguments of its last pass (the block that
 * LiveTvComposablesKt.MatchCard stores in its restart scope; kind 0, the only one).
 */
package app.detail

import com.app.mlounge.data.remote.model.NtvMatch

class ChannelLogoManager(
    private val match: NtvMatch,
    private val onClick: Function0<*>,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        LiveTvComposablesKt.MatchCard(match, onClick, composer as c1.u_2, c1.k.v(changed or 1))
        return Unit
    }
}
