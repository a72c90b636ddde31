/*
 * Stand-in for navigation's NavigatorState under the obfuscated name j8.m_2: a is the lock its
 * back stack changes take, b the back stack (a list of j8.j_2 entries).
 */
package j8

import kotlinx.coroutines.flow.MutableStateFlow

open class m_2 {
    @JvmField val a = Any()
    @JvmField val b = MutableStateFlow<Any?>(emptyList<j_2>())
}
