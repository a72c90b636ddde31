/*
 * Stand-in for foundation's LazyLayoutItemContentFactoryKt under the obfuscated name f0.n_2:
 * d is SkippableItem, which draws one item inside the saveable-state provider of its key.
 */
package f0

import androidx.compose.runtime.Composer
import app.coroutine.ComposerKt
import app.episode.progress.a0_2

object n_2 {
    @JvmStatic
    fun d(provider: a0_2, holder: n1.b_2, index: Int, key: Any, composer: Composer, changed: Int) {
        ComposerKt.call(composer) { holder.SaveableStateProvider(key) { provider.d(index, key) } }
    }
}
