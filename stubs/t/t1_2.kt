/*
 * Stand-in for animation-core's Transition under the obfuscated name t.t1_2: p(target) updates its
 * target state, n(nanos) sets its play time; target and playTimeNanos hold them.
 */
package t

class t1_2 {
    @JvmField var target: Any? = null
    @JvmField var playTimeNanos: Long = 0L

    fun p(target: Any?) {
        this.target = target
    }

    fun n(nanos: Long) {
        playTimeNanos = nanos
    }
}
