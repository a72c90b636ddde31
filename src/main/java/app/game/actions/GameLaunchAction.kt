/*
 * The play button of the game detail, chosen by kind (every kind plays): when the game's ROM is in
 * the library's ROM folder, named as the download names it for the library's platform, it starts
 * the emulator activity with the ROM's path, the title and the platform; otherwise a toast gives
 * the missing message.
 */
package app.game.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.coroutine2.LibraryViewModel
import app.storage.FileNameSanitizer
import com.app.mlounge.data.remote.model.GameDetailResponse
import com.app.mlounge.emulator.EmulatorActivity
import java.io.File

class GameLaunchAction(
    private val detail: GameDetailResponse,
    private val gameKey: String,
    private val viewModel: LibraryViewModel,
    private val context: Context,
    private val title: String,
    private val missingMessage: String,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val platform = viewModel.platform.value
        val rom = File(viewModel.romDirectory(), FileNameSanitizer.sanitize(detail.gameId ?: gameKey, platform.romExtension()))
        if (!rom.exists()) {
            Toast.makeText(context, missingMessage, Toast.LENGTH_SHORT).show()
            return Unit
        }
        val intent = Intent(context, EmulatorActivity::class.java)
            .putExtra(EmulatorActivity.EXTRA_ROM, rom.absolutePath)
            .putExtra(EmulatorActivity.EXTRA_TITLE, title)
            .putExtra(EmulatorActivity.EXTRA_PLATFORM, platform.id)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return Unit
    }
}
