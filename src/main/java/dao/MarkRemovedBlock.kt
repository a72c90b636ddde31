/*
 * The favourites' soft-delete block under the name that androidx.lifecycle.j0_2 (case 21) builds it
 * by: 0 flags a favourite game removed, 1 a favourite channel.
 */
package dao

typealias MarkRemovedBlock = app.db.query.FavouriteUpdateQuery
