/*
 * One-value function objects of the Compose bundles, chosen by kind. Kind 16 is the disposable
 * effect of a lazy item's cached content (ComposeLambdaHost case 14): when the item leaves the
 * composition, its cached content is dropped.
 */
package app.lambdas

import androidx.compose.runtime.DisposableEffectResult
import app.episode.progress.y_2

class SingleValueFunction(private val value: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val item = value as y_2
        return object : DisposableEffectResult {
            override fun dispose() {
                item.d = null
            }
        }
    }
}
