/*
 * Stand-in for kotlinx.serialization's Json under the obfuscated name ai.b_2: real is the Json it
 * hands on to.
 */
package ai

import kotlinx.serialization.json.Json

open class b_2(@JvmField val real: Json)
