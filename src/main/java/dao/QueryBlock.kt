/*
 * The DAOs' query block under the name that androidx.lifecycle.j0_2 builds it by: the progress row
 * of a profile and content key (5), a provider's channels of a group (2), ...
 */
package dao

typealias QueryBlock = app.db.query.DatabaseQuery
