/*
 * The skin manifest's refresh row (SettingsScreenContent2): reads the manifest at the row's URL
 * (the placeholder manifest when the field is empty) off the main thread, keeps its skins on the
 * settings view model for the skin rows, and shows in the row's status how many skins it names, or
 * why it could not be read.
 */
package app.settings

import android.content.Context
import app.coroutine.f1_2
import app.skin.SkinManifest
import app.viewmodel.SyncHost
import com.app.mlounge.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsSaveCoroutine(
    private val scope: CoroutineScope,
    private val context: Context,
    private val url: String?,
    private val viewModel: SyncHost,
    private val status: f1_2<String?>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            status.value = try {
                val skins = withContext(Dispatchers.IO) { SkinManifest.fetch(viewModel.client, url) }
                viewModel.skinManifest.value = skins
                context.getString(R.string.skin_manifest_count, skins.size)
            } catch (e: Exception) {
                context.getString(R.string.skin_manifest_failed, e.message ?: e.javaClass.simpleName)
            }
        }
    }
}
