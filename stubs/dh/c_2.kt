/*
 * Stand-in for Firebase Sessions' FirebaseSessionsDependencies (not served by the registry here)
 * under the renamed name dh.c_2: c_2.a.b() is the map of registered subscribers (each a
 * zf.i_2), which MultiBlockCoroutine's registerLifecycleObserver reads. No subscriber registers
 * in this app, so the map is empty.
 */
package dh

class c_2 {
    fun b(): Map<Any, Any> = subscribers

    companion object {
        @JvmField val a = c_2()
        private val subscribers: MutableMap<Any, Any> = LinkedHashMap()
    }
}
