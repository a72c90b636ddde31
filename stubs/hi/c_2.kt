/*
 * Stand-in for the JSON object (org.json.JSONObject) under the renamed name hi.c_2: it is the real
 * JSONObject, made from a map; toString gives its JSON text.
 */
package hi

open class c_2(map: Map<*, *>) : org.json.JSONObject(map)
