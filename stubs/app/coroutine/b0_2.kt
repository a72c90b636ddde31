/*
 * Stand-in for Compose runtime's ControlledComposition under the obfuscated name
 * app.coroutine.b0_2: v() is invalidateAll.
 */
package app.coroutine

interface b0_2 {
    fun v()
}
