/*
 * Stand-in for the Firebase Sessions lifecycle listener lambda (not served by the registry here)
 * under the renamed name a3.l0_2 that MultiBlockCoroutine's registerLifecycleObserver adds to the
 * Firebase app's listeners; kind 9 is that listener.
 */
package a3

class l0_2(@JvmField val kind: Int)
