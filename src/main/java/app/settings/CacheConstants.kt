/*
 * The settings screen's section as ScreenStateAction replays it: SettingsSection with its title,
 * whether a line divides it from the next, and its content as a composable lambda. FileEntry is
 * one row of the folder picker (ScreenSectionLambda kind 3 gives it the ".." entry): an icon and
 * a name that react to a click. handleFolderResult takes the system folder picker's answer
 * (StorageFolderCallback's second mode): the picked document tree keeps its read and write
 * permission across restarts and becomes the download location that the downloads write to.
 */
package app.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.edit
import app.coroutine.ComposerKt
import app.coroutine.f1_2
import app.coroutine.m1_2
import app.flow.ConfigKeys
import app.flow.dataStore
import app.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import runtime.ComposerHandle

object CacheConstants {
    @JvmStatic
    fun SettingsSection(title: String, divided: Boolean, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) {
        ComposerKt.call(composer) {
            SettingsSection(title, divided) { content.invoke(ComposerHandle.of(currentComposer), 0) }
        }
    }

    @JvmStatic
    fun FileEntry(name: String, icon: d2.f_2, onClick: Function0<*>, composer: Composer, changed: Int) {
        ComposerKt.call(composer) {
            Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(icon.real, null, Modifier.padding(end = 12.dp), tint = AppTheme.colors.textPrimary)
                Text(name, color = AppTheme.colors.textPrimary)
            }
        }
    }

    @JvmStatic
    fun handleFolderResult(context: Context, name: f1_2<Any?>, folder: f1_2<Any?>, count: m1_2, result: h.a_2): Any? {
        val tree = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && tree != null) {
            context.contentResolver.takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            CoroutineScope(Dispatchers.IO).launch { context.dataStore.edit { it[ConfigKeys.DOWNLOAD_LOCATION] = tree.toString() } }
        }
        return Unit
    }
}
