/*
 * Stand-in for ui's PlatformTextInputMethodRequest under the obfuscated name s0.o_2: a makes the
 * input connection for the editor info.
 */
package s0

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

interface o_2 {
    fun a(info: EditorInfo): InputConnection?
}
