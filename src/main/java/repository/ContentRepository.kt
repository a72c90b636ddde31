/*
 * The sources repository under the name that MultiTaskLambda's source searches cast it to: the
 * same class as ChqRepository (AnimeRepository).
 */
package repository

typealias ContentRepository = app.anime.provider.AnimeRepository
