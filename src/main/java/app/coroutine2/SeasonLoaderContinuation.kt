/*
 * Continuation for the suspending LiveTvViewModel.loadMatches. On resume it stores the result,
 * sets the sign bit of label and calls loadMatches again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SeasonLoaderContinuation(
	val loader: LiveTvViewModel,
	completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
	var state: Any? = null
	var result: Any? = null
	var label: Int = 0
	override fun invokeSuspend(`result`: Result<Any?>): Any? {
		this.result = result
		this.label = label or Int.MIN_VALUE
		return LiveTvViewModel.loadMatches(loader, this)
	}
}
