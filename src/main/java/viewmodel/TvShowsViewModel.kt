/*
 * The name that the bundle app.ui.compose.DispatchFunction casts the TV shows' view model (kinds 11 to 15: loadTvShows, loadMore, newEpisodesOnly, as app.ref.NewEpisodesContent and ToggleLambda bind it) to.
 */
package viewmodel

typealias TvShowsViewModel = app.coroutine2.TvDetailViewModel
