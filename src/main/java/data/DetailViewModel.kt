/*
 * The anime detail's view model under the name the episode section (ComposeSectionLambda's last
 * case) gives it: its season selector sets the view model's selected episode group.
 */
package data

typealias DetailViewModel = app.coroutine2.EpisodeListViewModel
