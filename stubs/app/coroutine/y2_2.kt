/*
 * Stand-in for the runtime's SlotWriter under the obfuscated name app.coroutine.y2_2: the slots of
 * a group, each cleared to the empty marker c1.p_2.a when its value is removed.
 */
package app.coroutine

class y2_2(size: Int) {
    @JvmField val slots: Array<Any?> = arrayOfNulls(size)
}
