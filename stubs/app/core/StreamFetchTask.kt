/*
 * Stand-in for kotlinx.coroutines' latest-value lambda under the renamed name app.core.StreamFetchTask
 * (kind 0): it runs the collector's suspending block on one emitted value.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class StreamFetchTask(
    val block: kotlin.jvm.functions.Function2<*, *, *>,
    val value: Any?,
    val scope: CoroutineScope,
    val kind: Int,
) {
    suspend fun invokeSuspend(): Any? = ((block as Any) as suspend (Any?) -> Any?)(value)
}
