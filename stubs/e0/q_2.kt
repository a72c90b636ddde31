/*
 * Stand-in for foundation's lazy grid slots under the obfuscated name e0.q_2: a gives the child
 * constraints (packed) of the items from a slot over a span of slots; e is the span provider.
 */
package e0

interface q_2 {
    val e: v_2
    fun a(offset: Int, span: Int): Long
}
