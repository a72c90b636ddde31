/*
 * A favourite_games row under the name that androidx.lifecycle.j0_2 (case 16) builds it by: the
 * same nine fields as the app's FavouriteGame.
 */
package entity

typealias GameRecord = app.db.entity.FavouriteGame
