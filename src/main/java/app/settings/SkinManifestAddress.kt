/*
 * The skin manifest address field's change, under the name SettingsScreenContent2 builds it by
 * (kind 0): the text typed is kept in the given state and saved as the manifest's address.
 */
package app.settings

import app.coroutine.f1_2
import app.viewmodel.SyncHost

fun paddingModifiers(viewModel: SyncHost, state: f1_2<String?>, kind: Int): (String) -> Unit = { text ->
    state.value = text
    viewModel.setSkinManifestUrl(text)
}
