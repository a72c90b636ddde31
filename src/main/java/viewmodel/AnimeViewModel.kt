/*
 * The name that the bundle app.ui.compose.DispatchFunction casts the anime list's view model (kinds 23 to 25: loadAnime, loadMore) to.
 */
package viewmodel

typealias AnimeViewModel = app.coroutine2.EpisodeListViewModel
