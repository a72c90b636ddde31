/*
 * Stand-in for Compose's lazy grid state file under the obfuscated name e0.a0_2: a is the layout
 * info of a grid that has not been measured yet (none here).
 */
package e0

object a0_2 {
    @JvmField
    val a: n_2? = null
}
