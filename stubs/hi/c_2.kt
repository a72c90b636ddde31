/*
 * Stand-in for the JSON object (org.json.JSONObject) under the renamed name hi.c_2: it is the real
 * JSONObject, made from a map; toString gives its JSON text. a is its members as a map and a(name)
 * one member, a nested object again as a c_2 (Firebase Sessions' settings reading in
 * MultiBlockCoroutine's applyRemoteSettings).
 */
package hi

open class c_2(map: Map<*, *>) : org.json.JSONObject(map) {
    val a: Map<String, Any?> get() = keys().asSequence().associateWith { opt(it) }

    fun a(name: String): Any? = when (val v = get(name)) {
        is c_2 -> v
        is org.json.JSONObject -> c_2(v.keys().asSequence().associateWith { v.opt(it) })
        else -> v
    }
}
