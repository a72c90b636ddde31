/*
 * Picker row clicks that R8 merged under the obfuscated name k8.l_2, chosen by kind: 2 hands the
 * chosen debrid provider, 14 the chosen external player, to the picker's onSelect.
 */
package k8

class l_2(private val kind: Int, private val onSelect: Function1<*, *>, private val item: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            2, 14 -> (onSelect as (Any?) -> Any?).invoke(item)
        }
    }
}
