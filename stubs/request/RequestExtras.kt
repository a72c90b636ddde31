/*
 * Stand-in for Coil 3's coil3.Extras under the renamed name request.RequestExtras: it wraps the
 * real extras, and equality, hash and text are theirs.
 */
package request

import coil3.Extras

class RequestExtras(val real: Extras) {
    override fun equals(other: Any?): Boolean = other is RequestExtras && real == other.real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
