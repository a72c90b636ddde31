/*
 * The search screen's view model as DispatchFunction names it.
 */
package viewmodel

typealias SearchViewModel = app.coroutine2.SearchViewModel
