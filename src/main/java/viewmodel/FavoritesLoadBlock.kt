/*
 * The favourites list's two sync jobs (0 the Trakt sync, 1 the Ixrivo sync) under the name
 * androidx.lifecycle.j0_2 (case 22) launches them by, side by side.
 */
package viewmodel

typealias FavoritesLoadBlock = app.coroutine2.SyncLambda
