/*
 * The view model of the merged favourites list (watchlist rows, favourite games and favourite
 * channels, sorted) under the name androidx.lifecycle.j0_2 (cases 21 and 22) reads it by.
 */
package viewmodel

typealias FavoritesViewModel = app.coroutine2.TraktViewModel
