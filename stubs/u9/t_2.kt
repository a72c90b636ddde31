/*
 * Stand-in for an R8-merged class of static helpers under the obfuscated name u9.t_2; c packs a
 * span count into GridItemSpan's value. Only the member that MediaDispatcher calls.
 */
package u9

object t_2 {
    @JvmStatic
    fun c(span: Int): Long = span.toLong()
}
