/*
 * The click of a navigation-bar section (AnimeItemRenderer kind 1): kind 1 opens the section,
 * handing its item to onNavigate, as the bar of AppNavigation does.
 */
package rb

@Suppress("UNCHECKED_CAST")
class ClickCallback(private val onNavigate: Function1<*, *>, private val item: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (onNavigate as (Any?) -> Any?)(item)
        }
    }
}
