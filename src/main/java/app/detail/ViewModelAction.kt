/*
 * The live TV play dialog's dismissal (kind 0): the pending stream is dropped unplayed.
 */
package app.detail

import app.coroutine2.LiveTvViewModel

class ViewModelAction(private val viewModel: LiveTvViewModel, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.pendingStream.value = null
    }
}
