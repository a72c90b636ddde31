/*
 * Stand-in for foundation's LazyLayoutItemProvider under the obfuscated name
 * app.episode.progress.a0_2: a is the item count, b the key at an index, e the index of a key (-1
 * when absent), d draws the item at an index.
 */
package app.episode.progress

import androidx.compose.runtime.Composable

interface a0_2 {
    fun a(): Int

    fun b(index: Int): Any

    fun e(key: Any): Int

    @Composable
    fun d(index: Int, key: Any)
}
