/*
 * Stand-in for kotlinx.serialization's JsonException under the obfuscated name bi.m_2.
 */
package bi

import kotlinx.serialization.SerializationException

class m_2(message: String) : SerializationException(message)
