/*
 * The name that the bundle app.ui.compose.DispatchFunction casts the search's view model, which pages every category (kinds 8 and 9: loadMore) to.
 */
package viewmodel

typealias PagingViewModel = app.coroutine2.SearchViewModel
