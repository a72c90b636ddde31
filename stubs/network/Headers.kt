/*
 * Stand-in for Coil 3's coil3.network.NetworkHeaders under the renamed name network.Headers: it
 * wraps the real headers, and equality, hash and text are theirs.
 */
package network

import coil3.network.NetworkHeaders

class Headers(val real: NetworkHeaders) {
    override fun equals(other: Any?): Boolean = other is Headers && real == other.real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
