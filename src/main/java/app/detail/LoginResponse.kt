/*
 * Restarts a live TV category chip with the arguments of its last pass (the block that
 * LiveTvComposablesKt.CategoryChip stores in its restart scope; kind 0, the only one).
 */
package app.detail

class LoginResponse(
    private val label: String,
    private val selected: Boolean,
    private val onClick: Function0<*>,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        LiveTvComposablesKt.CategoryChip(label, selected, onClick, composer as c1.u_2, c1.k.v(changed or 1))
        return Unit
    }
}
