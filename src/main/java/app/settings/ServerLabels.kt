/*
 * The settings screen's shared helpers (ServerLabels). handleClick is the storage section's folder
 * click, the body of DetailLoader's first case: with a name typed, it asks for the storage
 * permission through the first launcher, whose answer (StorageFolderCallback mode 0) makes the
 * sub-folder of that name in the current folder; with none, it opens the system folder picker
 * through the second launcher, whose result goes to CacheConstants.handleFolderResult.
 */
package app.settings

import android.Manifest
import android.content.Context
import android.content.Intent
import app.coroutine.CacheManager
import app.coroutine.f1_2

object ServerLabels {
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
