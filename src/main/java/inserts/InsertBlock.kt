/*
 * The DAOs' insert block under the name that androidx.lifecycle.j0_2 (case 16, kind 2: a
 * favourite game) builds it by.
 */
package inserts

typealias InsertBlock = app.episode.progress.BoundLambda
