/*
 * Stand-in for a merged draw block under the obfuscated name a2.b_2: kind 23 hands the draw scope
 * to the handler a.
 */
package a2

class b_2(@JvmField val a: Function1<Any?, Any?>, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = a(scope)
}
