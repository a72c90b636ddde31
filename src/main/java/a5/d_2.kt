/*
 * The search field's clear button action that R8 merged under the name a5.d_2 (kind 19): the query
 * becomes empty through SearchViewModel.setQuery, which stops a running search.
 */
package a5

import app.coroutine2.SearchViewModel

class d_2(private val viewModel: SearchViewModel, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() = viewModel.setQuery("")
}
