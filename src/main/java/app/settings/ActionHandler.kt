/*
 * Turns UI callback values into background settings updates, with one class instance per control.
 * Each instance has a fixed caseIndex, and invoke uses it to cast the incoming value, convert or
 * look it up, and launch a task on the scope that s0_2.h returns for the view model. The task
 * classes differ by the trailing integer passed to each constructor. The launches are
 * fire-and-forget, so invoke returns before any save has run and reports no result or failure to
 * the caller.
 */
package app.settings

import androidx.lifecycle.s0_2
import app.coroutine2.SaveSettingTask
import app.coroutine2.SelectTimeoutTask
import app.coroutine2.SettingsViewModel
import app.coroutine2.ToggleSettingTask
import app.episode.progress.ProgressUpdateLambda
import app.theme.EmulatorSettings
import app.theme.Language
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Acts as a plain (Any?) -> Unit, so one instance can be handed straight to a UI control. Its
 * behaviour depends only on caseIndex, which is set at construction and never changes.
 */
class ActionHandler(
    val viewModel: SettingsViewModel,
    val caseIndex: Int
) : (Any?) -> Unit {

    @Suppress("DuplicatedCode", "UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // Any caseIndex outside 0..16, including negative values, falls through to the else
        // branch. That branch expects a Boolean.
        when (caseIndex) {
            0 -> {
                val text = p1 as String
                // For example, "12" becomes 12, while a blank or non-numeric string throws
                // NumberFormatException before anything is launched.
                val value = text.toInt()
                s0_2.h(viewModel).launch(block = ProgressUpdateLambda(viewModel, value, null, 1) as suspend CoroutineScope.() -> Unit)
            }
            1 -> {
                val enabled = p1 as Boolean
                s0_2.h(viewModel).launch(block = ToggleSettingTask(viewModel, enabled, null, 12) as suspend CoroutineScope.() -> Unit)
            }
            2 -> {
                val code = p1 as String
                // Matching uses the enum's code, but the enum's name is what gets saved. An
                // unknown code launches nothing and is silently ignored.
                val language = Language.entries.firstOrNull { it.code == code }
                if (language != null) {
                    val name = language.name
                    s0_2.h(viewModel).launch(block = SaveSettingTask(viewModel, name, null, 1) as suspend CoroutineScope.() -> Unit)
                }
            }
            3 -> {
                val code = p1 as String
                // Works the same way as the Language lookup: the first entry whose code matches is
                // used, and no match means no task is launched.
                val emulator = EmulatorSettings.entries.firstOrNull { it.code == code }
                if (emulator != null) {
                    val name = emulator.name
                    s0_2.h(viewModel).launch(block = SaveSettingTask(viewModel, name, null, 7) as suspend CoroutineScope.() -> Unit)
                }
            }
            4 -> {
                val text = p1 as String
                // The match is exact and case-sensitive, so "tv" or "TV " maps to "auto", just
                // like any other unmatched text.
                val mode = when (text) {
                    "TV" -> "tv"
                    "Mobile" -> "mobile"
                    else -> "auto"
                }
                s0_2.h(viewModel).launch(block = SaveSettingTask(viewModel, mode, null, 8) as suspend CoroutineScope.() -> Unit)
            }
            5 -> {
                val text = p1 as String
                // The text is passed on unchanged, with no lookup or validation.
                s0_2.h(viewModel).launch(block = SaveSettingTask(viewModel, text, null, 6) as suspend CoroutineScope.() -> Unit)
            }
            6 -> {
                // For every Boolean case, a non-Boolean argument throws ClassCastException before
                // launch. The cases differ only by the trailing integer given to
                // ToggleSettingTask.
                val enabled = p1 as Boolean
                s0_2.h(viewModel).launch(block = ToggleSettingTask(viewModel, enabled, null, 9) as suspend CoroutineScope.() -> Unit)
            }
            7 -> {
                val enabled = p1 as Boolean
                s0_2.h(viewModel).launch(block = ToggleSettingTask(viewModel, enabled, null, 5) as suspend CoroutineScope.() -> Unit)
            }
            8 -> {
                val enabled = p1 as Boolean
                s0_2.h(viewModel).launch(block = ToggleSettingTask(viewModel, enabled, null, 4) as suspend CoroutineScope.() -> Unit)
            }
            9 -> {
                val enabled = p1 as Boolean
                s0_2.h(viewModel).launch(block = ToggleSettingTask(viewModel, enabled, null, 3) as suspend CoroutineScope.() -> Unit)
            }
            10 -> {
                val enabled = p1 as Boolean
                s0_2.h(viewModel).launch(block = ToggleSettingTask(viewModel, enabled, null, 6) as suspend CoroutineScope.() -> Unit)
            }
            11 -> {
                val enabled = p1 as Boolean
                s0_2.h(viewModel).launch(block = ToggleSettingTask(viewModel, enabled, null, 8) as suspend CoroutineScope.() -> Unit)
            }
            12 -> {
                val enabled = p1 as Boolean
                s0_2.h(viewModel).launch(block = ToggleSettingTask(viewModel, enabled, null, 7) as suspend CoroutineScope.() -> Unit)
            }
            13 -> {
                val enabled = p1 as Boolean
                s0_2.h(viewModel).launch(block = ToggleSettingTask(viewModel, enabled, null, 2) as suspend CoroutineScope.() -> Unit)
            }
            14 -> {
                val enabled = p1 as Boolean
                s0_2.h(viewModel).launch(block = ToggleSettingTask(viewModel, enabled, null, 10) as suspend CoroutineScope.() -> Unit)
            }
            15 -> {
                val label = p1 as String
                // Pairs are matched on their second element. The first element of the first match
                // is widened to Long, so a pair of (30, label) yields 30L. A label that is not
                // found launches nothing.
                val entry = ServerLabels.primary.firstOrNull { it.second == label }
                if (entry != null) {
                    // This cast throws if the first element is not a Number.
                    val timeout = (entry.first as Number).toLong()
                    s0_2.h(viewModel).launch(block = SelectTimeoutTask(viewModel, timeout, null, 0) as suspend CoroutineScope.() -> Unit)
                }
            }
            16 -> {
                val label = p1 as String
                // Performs the same lookup against ServerLabels.secondary and passes 1 instead of
                // 0 to SelectTimeoutTask.
                val entry = ServerLabels.secondary.firstOrNull { it.second == label }
                if (entry != null) {
                    val timeout = (entry.first as Number).toLong()
                    s0_2.h(viewModel).launch(block = SelectTimeoutTask(viewModel, timeout, null, 1) as suspend CoroutineScope.() -> Unit)
                }
            }
            else -> {
                // Also handles every unlisted caseIndex.
                val enabled = p1 as Boolean
                s0_2.h(viewModel).launch(block = ToggleSettingTask(viewModel, enabled, null, 1) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
