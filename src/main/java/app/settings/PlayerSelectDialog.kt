/*
 * Click actions over one mutable state, chosen by kind: 13 is the folder picker's ".." entry
 * (ScreenSectionLambda kind 3), which moves the picked folder up to its parent.
 */
package app.settings

import java.io.File

class PlayerSelectDialog(val state: app.coroutine.f1_2<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> (state.value as File).parentFile?.let { state.value = it }
        }
    }
}
