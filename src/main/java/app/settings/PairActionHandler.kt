/*
 * Handles two-argument callbacks from a settings edit dialog. Each case launches a save task on
 * the view model's scope, and most cases then close the dialog by setting the shared
 * showEditDialog holder to false. The dialog is closed right after the launch, without waiting for
 * the save to finish.
 */
package app.settings

import androidx.lifecycle.s0_2
import app.coroutine.StateHolder
import app.coroutine2.DispatchingCoroutine
import app.coroutine2.SaveKeyValueTask
import app.coroutine2.SaveSettingTask
import app.coroutine2.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PairActionHandler(
    val viewModel: SettingsViewModel,
    val showEditDialog: StateHolder<Any?>,
    val caseIndex: Int
) : (Any?, Any?) -> Unit {

    @Suppress("DuplicatedCode", "UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            0 -> {
                // Cases 0 and 2 accept null keys and values, while case 1 casts to non-null String
                // and throws on null. Case 2 also passes 0 instead of 1.
                val key = p1 as String?
                val value = p2 as String?
                s0_2.h(viewModel).launch(block = SaveKeyValueTask(viewModel, key, value, null, 1) as suspend CoroutineScope.() -> Unit)
                showEditDialog.value = false
            }
            1 -> {
                val key = p1 as String
                val value = p2 as String
                s0_2.h(viewModel).launch(block = SaveKeyValueTask(viewModel, key, value, null, 1) as suspend CoroutineScope.() -> Unit)
                showEditDialog.value = false
            }
            2 -> {
                val key = p1 as String?
                val value = p2 as String?
                s0_2.h(viewModel).launch(block = SaveKeyValueTask(viewModel, key, value, null, 0) as suspend CoroutineScope.() -> Unit)
                showEditDialog.value = false
            }
            3 -> {
                val key = p1 as String
                s0_2.h(viewModel).launch(block = SaveSettingTask(viewModel, key, null, 0) as suspend CoroutineScope.() -> Unit)
                // This flag is set synchronously, before the launched save has necessarily run.
                viewModel.setSettingsChanged(true)
                showEditDialog.value = false
            }
            else -> {
                val key = p1 as String
                // This branch leaves the dialog open itself. Instead, it passes a
                // DialogActionHandler built with case 4 and the same showEditDialog to the
                // dispatching task.
                val handler = DialogActionHandler(viewModel, showEditDialog, 4)
                s0_2.h(viewModel).launch(block = DispatchingCoroutine(viewModel, handler, key, null, 12) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
