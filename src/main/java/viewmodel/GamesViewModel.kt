/*
 * The name that the bundle app.ui.compose.DispatchFunction casts the games library's view model (kinds 26 to 28: loadGames, loadMore) to.
 */
package viewmodel

typealias GamesViewModel = app.coroutine2.LibraryViewModel
