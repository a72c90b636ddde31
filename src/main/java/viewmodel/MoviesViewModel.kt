/*
 * The movies section's view model under the name the bundle app.ui.compose.DispatchFunction casts
 * its movie cases to (kinds 5-7: loadMovies, loadMore): MediaViewModel.
 */
package viewmodel

typealias MoviesViewModel = app.coroutine2.MediaViewModel
