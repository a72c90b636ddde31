/*
 * The downloads section's location row (app.settings.DetailSectionContent kind 0 builds it with
 * kind 2): opens the download folder picker with its folder name field empty.
 */
package app.player

import app.coroutine.f1_2

class DownloadFolderAction(val pickerShown: f1_2<Any?>, val folderName: f1_2<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        folderName.value = ""
        pickerShown.value = true
    }
}
