/*
 * ReceiverDispatchReference under the name the search field uses (app.ui.f0_2(viewModel, 17), the
 * reference to SearchViewModel.setQuery): it hands every call and reflective question on to a
 * ReceiverDispatchReference of the same receiver and kind.
 */
package app.ui

import kotlin.reflect.KFunction

class f0_2 private constructor(private val ref: ReceiverDispatchReference) :
    KFunction<Any?> by ref, Function1<Any?, Any?> by ref {
    constructor(receiver: Any?, kind: Int) : this(ReceiverDispatchReference(receiver, kind))

    override fun equals(other: Any?) = other is f0_2 && other.ref == ref

    override fun hashCode() = ref.hashCode()
}
