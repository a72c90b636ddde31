/*
 * The sources repository under the package name that the suspend-body bundle j0_2 imports it by.
 */
package repository

typealias ChqRepository = app.anime.provider.AnimeRepository
