/*
 * Stand-in for Media3's ExoPlayer implementation under the obfuscated name e6.f0_2, over the real
 * player: F is release.
 */
package e6

import androidx.media3.common.Player

open class f0_2(@JvmField val real: Player) {
    fun F() = real.release()
}
