/*
 * What the search view model's TMDB search (androidx.lifecycle.j0_2 case 14, through SearchBlock)
 * looks for: movies and TV shows together (TMDB's multi search), movies only or TV shows only.
 */
package repository

enum class SearchFilter { ALL, MOVIES, TV_SHOWS }
