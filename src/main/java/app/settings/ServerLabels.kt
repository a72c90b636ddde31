/*
 * The rows the settings sections are made of, as the section contents call them (with the
 * composer, its changed flags and a defaults mask last): an action row (title, value, click), a
 * switch, a dropdown of options and a text field, each with its icon, in the skin's colours; a
 * chip; the paddings of a row (the theme's, as UiComponentsKt gives them); and the two timeout
 * choices (milliseconds and label) that the timeout dropdowns offer and SelectTimeoutTask stores. ContentLambda's cache row names the action row
 * SettingsItems.actionItem. handleClick is the storage section's folder click, the body of
 * DetailLoader's first case: with a name typed, it asks for the storage permission through the
 * first launcher, whose answer (StorageFolderCallback mode 0) makes the sub-folder of that name in
 * the current folder; with none, it opens the system folder picker through the second launcher,
 * whose result goes to CacheConstants.handleFolderResult.
 */
package app.settings

import android.Manifest
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.coroutine.CacheManager
import app.coroutine.ComposerKt
import app.coroutine.f1_2
import app.theme.AppTheme
import app.ui3.UiComponentsKt

object ServerLabels {
    /** Timeouts of the first and second timeout dropdown: milliseconds and the label shown. */
    @JvmField val primary: List<Pair<Long, String>> = listOf(15_000L to "15 s", 30_000L to "30 s", 60_000L to "60 s", 120_000L to "120 s")
    @JvmField val secondary: List<Pair<Long, String>> = listOf(10_000L to "10 s", 30_000L to "30 s", 60_000L to "60 s")

    @JvmStatic fun startPadding(): Float = UiComponentsKt.startPadding()
    @JvmStatic fun endPadding(): Float = UiComponentsKt.endPadding()

    /** A chip with its label, in the accent colour while selected. */
    @JvmStatic
    fun ServerLabelChip(label: String, selected: Boolean, modifier: Modifier?, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        ComposerKt.call(composer) {
            FilterChip(selected, { onClick() }, { Text(label) }, modifier ?: Modifier,
                colors = FilterChipDefaults.filterChipColors(selectedContainerColor = AppTheme.colors.accent, labelColor = AppTheme.colors.textPrimary))
        }
    }

    /** A row that shows a title and its value and acts on a click. */
    @JvmStatic
    fun actionItem(title: String, value: String?, icon: Any?, modifier: Modifier?, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        ComposerKt.call(composer) {
            Row(rowModifier(modifier).clickable { onClick() }.padding(horizontal = startPadding().dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                RowIcon(icon)
                RowText(title, value, Modifier.weight(1f))
            }
        }
    }

    @JvmStatic
    fun SettingsClickItem(title: String, value: String?, icon: Any?, modifier: Modifier?, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        actionItem(title, value, icon, modifier, onClick, composer, changed, defaults)

    /** A row with a switch; a click anywhere on it flips the value. */
    @JvmStatic
    fun switchItem(title: String, description: String?, checked: Boolean, onToggle: Function1<Boolean, *>, icon: Any?, dense: Boolean, composer: Composer, changed: Int, defaults: Int) {
        ComposerKt.call(composer) {
            Row(Modifier.fillMaxWidth().clickable { onToggle(!checked) }.padding(horizontal = startPadding().dp, vertical = if (dense) 4.dp else 12.dp), verticalAlignment = Alignment.CenterVertically) {
                RowIcon(icon)
                RowText(title, description, Modifier.weight(1f))
                Switch(checked, { onToggle(it) })
            }
        }
    }

    @JvmStatic
    fun SettingsSwitch(title: String, description: String?, checked: Boolean, onToggle: Function1<Boolean, *>, icon: Any?, dense: Boolean, composer: Composer, changed: Int, defaults: Int) =
        switchItem(title, description, checked, onToggle, icon, dense, composer, changed, defaults)

    /** A row that shows the selected option and opens the list of options; labels (option to text) name them where given. */
    @JvmStatic
    fun dropdownItem(title: String, description: String?, icon: Any?, options: List<*>, selected: Any?, labels: Any?, onSelect: Function1<String, *>, composer: Composer, changed: Int, defaults: Int) {
        ComposerKt.call(composer) {
            var open by remember { mutableStateOf(false) }
            val label = { option: Any? -> ((labels as? Map<*, *>)?.get(option) ?: option).toString() }
            Box {
                Row(Modifier.fillMaxWidth().clickable { open = true }.padding(horizontal = startPadding().dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                    RowIcon(icon)
                    RowText(title, description, Modifier.weight(1f))
                    Text(label(selected), color = AppTheme.colors.accent)
                }
                DropdownMenu(open, { open = false }) {
                    for (option in options) {
                        DropdownMenuItem({ Text(label(option)) }, { open = false; onSelect(option.toString()) })
                    }
                }
            }
        }
    }

    @JvmStatic
    fun SettingsDropdownItem(title: String, description: String?, icon: Any?, options: List<*>, selected: Any?, labels: Any?, onSelect: Function1<String, *>, composer: Composer, changed: Int, defaults: Int) =
        dropdownItem(title, description, icon, options, selected, labels, onSelect, composer, changed, defaults)

    /** A text field with its title as label; each edit goes to onChange. */
    @JvmStatic
    fun textFieldItem(
        title: String, value: String?, onChange: Function1<String, *>, icon: Any?, modifier: Modifier?, placeholder: String?,
        trailing: Any?, keyboardOptions: Any?, hint: String?, badge: String?, composer: Composer, changed: Int, defaults: Int,
    ) {
        ComposerKt.call(composer) {
            Column(rowModifier(modifier).padding(horizontal = startPadding().dp, vertical = 8.dp)) {
                OutlinedTextField(
                    value.orEmpty(), { onChange(it) }, Modifier.fillMaxWidth(),
                    label = { Text(if (badge != null) "$title ($badge)" else title) },
                    placeholder = placeholder?.let { { Text(it) } },
                    leadingIcon = (icon as? d2.f_2)?.real?.let { { Icon(it, null) } },
                    singleLine = true,
                )
                if (hint != null) Text(hint, color = AppTheme.colors.textSecondary)
            }
        }
    }

    @JvmStatic
    fun SettingsTextField(
        title: String, value: String?, onChange: Function1<String, *>, icon: Any?, modifier: Modifier?, placeholder: String?,
        trailing: Any?, keyboardOptions: Any?, hint: String?, badge: String?, composer: Composer, changed: Int, defaults: Int,
    ) = textFieldItem(title, value, onChange, icon, modifier, placeholder, trailing, keyboardOptions, hint, badge, composer, changed, defaults)

    private fun rowModifier(modifier: Modifier?): Modifier = (modifier ?: Modifier).fillMaxWidth()

    @Composable
    private fun RowIcon(icon: Any?) {
        val vector = (icon as? d2.f_2)?.real ?: icon as? ImageVector ?: return
        Icon(vector, null, Modifier.padding(end = 16.dp).size(24.dp), tint = AppTheme.colors.iconTint)
    }

    @Composable
    private fun RowText(title: String, value: String?, modifier: Modifier) {
        Column(modifier, verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(title, color = AppTheme.colors.textPrimary)
            if (!value.isNullOrEmpty()) Text(value, color = AppTheme.colors.textSecondary)
        }
    }

    @JvmStatic
    fun handleClick(
        context: Context,
        name: f1_2<Any?>,
        folder: f1_2<Any?>,
        fallback: f1_2<Any?>,
        viewModel: f1_2<Any?>,
        count: CacheManager,
        permissionLauncher: e.o_2,
        folderLauncher: e.o_2,
    ): Any? {
        if ((name.value as String?).isNullOrEmpty()) folderLauncher.a(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE))
        else permissionLauncher.a(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return Unit
    }
}

/** The rows under the names that other section contents give them: ContentLambda's SettingsItems. */
typealias SettingsItems = ServerLabels

/** ScreenContentLambda's switch rows, ServerLabels.switchItem under the name it gives them. */
object SettingsRows {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun switchRow(title: String, description: String?, checked: Boolean, onToggle: Function1<*, *>, icon: Any?, dense: Boolean, composer: Composer, changed: Int, defaults: Int) =
        ServerLabels.switchItem(title, description, checked, onToggle as Function1<Boolean, *>, icon, dense, composer, changed, defaults)
}
