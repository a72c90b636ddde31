/*
 * Holds scroll semantics for a scrolling list: initScrollState builds the axis range and the
 * optional action from the current fields, and Z writes them into the given effect, together with
 * the primary action, a callback and the data source's info.
 */
package app.episode.progress

import p2.d2_2
import q1.q_2
import app.sync.j1_2

class EpisodeScrollState(
    var contentProvider: () -> Any?,
    var dataSource: LoadPageTask,
    var orientation: j1_2,
    var hasScrollAction: Boolean,
) : q_2(),
    d2_2 {
    lateinit var scrollAxisRange: x2.k
    val primaryAction = HashCombiner(this, 0)
    var optionalAction: HashCombiner? = null

    override fun D0(): Boolean = false

    init {
        initScrollState()
    }

    fun initScrollState() {
        scrollAxisRange =
            x2.k(
                PlayerUiState(this, 0),
                PlayerUiState(this, 1),
            )
        // Rerun this after changing hasScrollAction, since only this line reads it.
        optionalAction = if (hasScrollAction) HashCombiner(this, 1) else null
    }

    override fun Z(effect: x2.c0_2) {
        x2.a0_2.g(effect)
        effect.a(x2.y_2.M, primaryAction)
        // Orientation only decides which key receives the same range.
        if (orientation == j1_2.Vertical) {
            effect.a(x2.y_2.v, scrollAxisRange)
        } else {
            effect.a(x2.y_2.u, scrollAxisRange)
        }
        optionalAction?.let { provider ->
            effect.a(x2.m_2.f, x2.a_2(null, provider))
        }
        val callback = PlayerUiState(this, 2)
        effect.a(
            x2.m_2.C,
            x2.a_2(null) { callback() }
        )
        val reason = dataSource.semanticsInfo()
        effect.a(x2.y_2.f, reason)
    }
}
