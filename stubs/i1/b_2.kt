/*
 * Stand-in for a persistent ordered set (kotlinx.collections.immutable's PersistentOrderedSet, as
 * Compose runtime embeds it) under the obfuscated name i1.b_2: a is the first element, c the last,
 * e the map from each element to its i1.a_2 links (b(key, value) gives a copy with the entry put).
 */
package i1

class b_2(@JvmField val a: Any?, @JvmField val c: Any?, @JvmField val e: Links) {
    fun isEmpty(): Boolean = e.isEmpty()

    /** A copy without element, its neighbours linked to each other. */
    fun minus(element: Any?): b_2 {
        val links = e[element] as a_2? ?: return this
        var map = Links(e.real - element)
        if (links.a != j1.b_2.a) map = map.b(links.a, a_2((map[links.a] as a_2).a, links.b))
        if (links.b != j1.b_2.a) map = map.b(links.b, a_2(links.a, (map[links.b] as a_2).b))
        if (map.isEmpty()) return EMPTY
        return b_2(if (a == element) links.b else a, if (c == element) links.a else c, map)
    }

    class Links(@JvmField val real: Map<Any?, Any?>) {
        fun containsKey(key: Any?) = real.containsKey(key)
        operator fun get(key: Any?): Any? = real[key]
        fun isEmpty() = real.isEmpty()
        fun b(key: Any?, value: Any?): Links = Links(real + (key to value))
    }

    companion object {
        @JvmField val EMPTY = b_2(j1.b_2.a, j1.b_2.a, Links(emptyMap()))
    }
}
