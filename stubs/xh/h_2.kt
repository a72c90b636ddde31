/*
 * Stand-in for kotlinx.serialization's SerialKind constants under the obfuscated name xh.h_2: m is
 * SerialKind.ENUM.
 */
package xh

import kotlinx.serialization.descriptors.SerialKind

object h_2 {
    @JvmField val m: SerialKind = SerialKind.ENUM
}
