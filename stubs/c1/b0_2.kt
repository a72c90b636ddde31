/*
 * Stand-in for Compose runtime's CompositionImpl under the obfuscated name c1.b0_2: B records a
 * read of a state object (recordReadOf).
 */
package c1

interface b0_2 : g0_2 {
    fun B(value: Any?)
}
