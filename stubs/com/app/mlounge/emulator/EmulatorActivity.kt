/*
 * Stand-in for the app's emulator screen. An emulator core is a whole engine and is not rebuilt:
 * this plain activity receives the ROM that GameLaunchAction hands it (the extras EXTRA_ROM, the
 * ROM file's path, EXTRA_TITLE and EXTRA_PLATFORM) and shows the game's title, its platform and the
 * ROM's name and size; nothing is emulated. handleResult and onOpenInventoryDataLoaded are the
 * engine's callbacks that the app's code names; the activity keeps what they are given.
 */
package com.app.mlounge.emulator

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.app.mlounge.data.remote.model.GamePlatform
import java.io.File

class EmulatorActivity : ComponentActivity() {
    /** The ROM this activity was started with. */
    val rom: File? get() = intent.getStringExtra(EXTRA_ROM)?.let(::File)
    var lastResult: Pair<Int?, Boolean?>? = null
    var inventory: IntArray? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        val platform = GamePlatform.fromName(intent.getStringExtra(EXTRA_PLATFORM)).label
        val file = rom
        setContent {
            Column(
                Modifier.fillMaxSize().background(Color.Black), Arrangement.Center, Alignment.CenterHorizontally,
            ) {
                Text(title, color = Color.White, style = MaterialTheme.typography.headlineMedium)
                Text(platform, color = Color.LightGray)
                Text(if (file != null && file.exists()) "${file.name} · ${file.length()} bytes" else "No ROM", color = Color.LightGray)
            }
        }
    }

    companion object {
        const val EXTRA_ROM = "rom_path"
        const val EXTRA_TITLE = "title"
        const val EXTRA_PLATFORM = "platform"

        @JvmStatic
        fun handleResult(activity: EmulatorActivity, code: Int?, ok: Boolean?) {
            activity.lastResult = code to ok
        }

        @JvmStatic
        fun onOpenInventoryDataLoaded(activity: EmulatorActivity, data: IntArray) {
            activity.inventory = data
        }
    }
}
