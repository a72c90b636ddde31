/*
 * Stand-in for compose-runtime's MutableSnapshot under the obfuscated name o1.b_2, whose real
 * constructor is internal to the runtime: it holds the id, the invalid set and the read and write
 * observers that app.ref.IndexedLambda (kind 4) gives it.
 */
package o1

class b_2(
    @JvmField val id: Long,
    @JvmField val invalid: k,
    @JvmField val readObserver: Function1<*, *>?,
    @JvmField val writeObserver: Function1<*, *>?,
)
