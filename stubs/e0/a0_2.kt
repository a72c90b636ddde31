/*
 * Stand-in for Compose's lazy grid state file under the obfuscated name e0.a0_2: a is the layout
 * info of a grid that has not been measured yet (none here); a(index, offset) is
 * rememberLazyGridState.
 */
package e0

object a0_2 {
    @JvmField
    val a: n_2? = null

    @JvmStatic
    fun a(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int, composer: androidx.compose.runtime.Composer, changed: Int): z_2 =
        app.coroutine.ComposerKt.value(composer) {
            androidx.compose.runtime.remember { z_2(firstVisibleItemIndex, firstVisibleItemScrollOffset) }
        }
}
