/*
 * The sources repository ("ChqRepo") under the name the one-click fetch gives it: the same class
 * as AnimeRepository, which holds the app's catalogue and stream searches.
 */
package app.anime.provider

typealias ChqRepository = AnimeRepository
