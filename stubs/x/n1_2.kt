/*
 * Stand-in for a pointer gesture's state under the obfuscated name x.n1_2: pressed is true from a
 * press until its release.
 */
package x

class n1_2 {
    @JvmField var pressed: Boolean = false
}
