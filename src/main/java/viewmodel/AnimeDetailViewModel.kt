/*
 * The anime detail's view model under the name that the bundles (androidx.lifecycle.j0_2 case 15,
 * app.coroutine.MultiTaskLambda case 8) cast it to: the anime list's view model, which also holds
 * the open anime.
 */
package viewmodel

typealias AnimeDetailViewModel = app.coroutine2.EpisodeListViewModel
