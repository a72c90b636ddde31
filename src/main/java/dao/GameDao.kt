/*
 * The favourite_games DAO under the name that androidx.lifecycle.j0_2 (cases 16 and 21) reads the
 * game view models' DAO by.
 */
package dao

typealias GameDao = app.db.query.FavouriteStore
