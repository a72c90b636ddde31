/*
 * The settings screen's section as ScreenStateAction replays it: SettingsSection with its title,
 * whether a line divides it from the next, and its content as a composable lambda.
 */
package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.coroutine.ComposerKt
import runtime.ComposerHandle

object CacheConstants {
    @JvmStatic
    fun SettingsSection(title: String, divided: Boolean, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) {
        ComposerKt.call(composer) {
            SettingsSection(title, divided) { content.invoke(ComposerHandle.of(currentComposer), 0) }
        }
    }
}
