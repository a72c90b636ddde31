/*
 * Stand-in for a foundation lazy-layout holder under the obfuscated name f0.y_2 (the real class is
 * not identified): d is the handle that its disposal clears.
 */
package f0

class y_2 {
    @JvmField var d: Any? = null
}
