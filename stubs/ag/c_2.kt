/*
 * Stand-in for Compose runtime's ObserverHandle under the obfuscated name ag.c_2 (kind 27: an
 * apply observer's handle): h() disposes it, taking the observer out of o1.m_2's observers.
 */
package ag

class c_2(private val observer: Any?, private val kind: Int) {
    fun h() {
        synchronized(o1.m_2.c) {
            o1.m_2.h = o1.m_2.h - observer
        }
    }
}
