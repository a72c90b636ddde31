/*
 * Stand-in for kotlinx.serialization's JsonNamesMap helpers under the obfuscated name bi.n_2: k
 * gives the naming strategy that the Json's configuration applies to the descriptor (null when
 * it has none).
 */
package bi

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonNamingStrategy

object n_2 {
    @OptIn(ExperimentalSerializationApi::class)
    @JvmStatic
    fun k(json: ai.b_2, descriptor: xh.e_2): JsonNamingStrategy? = json.real.configuration.namingStrategy
}
