/*
 * Stand-in for ui's platform text input session under the obfuscated name s0.u_2: the view, the
 * request and the input method manager (s0.m_2) it runs with; a makes the request's input
 * connection.
 */
package s0

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

class u_2(@JvmField val view: android.view.View, @JvmField val request: a_2, @JvmField val manager: m_2) {
    fun a(info: EditorInfo): InputConnection? = request.a.a(info)
}
