/*
 * The skins installed on this device: the .json files of the skins folder in the app's files.
 */
package app.skin

import android.content.Context
import java.io.File

object SkinFiles {
    fun installedSkins(context: Context): List<File> =
        File(context.filesDir, "skins").listFiles { file -> file.isFile && file.name.endsWith(".json") }
            ?.sortedBy { it.name }.orEmpty()
}
