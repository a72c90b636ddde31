/*
 * A lazy list's (index, item) key function: kind 1 looks the key up by position in a list of keys
 * made beforehand (LiveTvComposablesKt.uniqueChannelNames for the live TV channel list).
 */
package app.detail

class ItemKeyLambda(@Suppress("unused") private val kind: Int, private val keys: List<*>) : Function2<Any?, Any?, Any?> {
    override fun invoke(index: Any?, item: Any?): Any? = keys[(index as Number).toInt()]
}
