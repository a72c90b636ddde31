/*
 * Stand-in for the Kotlin standard library's internal kotlin.coroutines.CombinedContext, whose
 * fold step (a) the decompiled code calls: it writes each element of a context into the array at
 * the running index, as CombinedContext.writeReplace does.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

object CombinedContext {
    @JvmStatic
    fun a(elements: Array<CoroutineContext>, index: Ref.IntRef, acc: Unit, element: CoroutineContext.Element) {
        elements[index.element++] = element
    }
}
