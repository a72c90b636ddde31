/*
 * Handles a document URI picked for the M3U or EPG setting. It first tries to take a persistable
 * read permission for the URI, then launches SettingsUriCoroutine through s0_2.h(viewModel) with
 * the URI string. Mode 0 takes the M3U branch and passes code 2; every other mode takes the EPG
 * branch and passes code 1. A null URI does nothing in either branch.
 */
package app.settings

import android.content.Context
import android.net.Uri
import androidx.lifecycle.s0_2
import app.logging.AppLogger
import app.viewmodel.SettingsUriCoroutine
import app.coroutine2.SettingsViewModel2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UriPermissionCallback(
    val context: Context,
    val viewModel: SettingsViewModel2,
    val mode: Int
) : Function1<Uri?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Uri?) {
        val uri = p1
        // Only 0 is special; 1, -1 or any other value all go to the EPG branch.
        when (mode) {
            0 -> {
                if (uri != null) {
                    try {
                        // Only read access is requested. Any Exception thrown here, including a
                        // SecurityException from the resolver, moves execution into the catch
                        // below.
                        context.contentResolver.takePersistableUriPermission(uri, android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        val str = uri.toString()
                        // The coroutine receives the view model, the URI in string form, null and
                        // the branch code 2.
                        s0_2.h(viewModel).launch(
                            block = SettingsUriCoroutine(viewModel, str, null, 2) as suspend CoroutineScope.() -> Unit
                        )
                    } catch (e: java.lang.Exception) {
                        AppLogger.log("E", "Settings", "Failed to take M3U permission: " + e.message)
                        // The URI is stored even when the persistable permission could not be taken.
                        val str = uri.toString()
                        s0_2.h(viewModel).launch(
                            block = SettingsUriCoroutine(viewModel, str, null, 2) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
            }
            else -> {
                if (uri != null) {
                    try {
                        context.contentResolver.takePersistableUriPermission(uri, android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        val str = uri.toString()
                        s0_2.h(viewModel).launch(
                            block = SettingsUriCoroutine(viewModel, str, null, 1) as suspend CoroutineScope.() -> Unit
                        )
                    } catch (e: java.lang.Exception) {
                        // This mirrors the M3U branch: the failure is logged with "EPG" in the
                        // message and the same launch with code 1 follows.
                        AppLogger.log("E", "Settings", "Failed to take EPG permission: " + e.message)
                        val str = uri.toString()
                        s0_2.h(viewModel).launch(
                            block = SettingsUriCoroutine(viewModel, str, null, 1) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
            }
        }
    }
}
