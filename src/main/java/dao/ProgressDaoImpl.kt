/*
 * The watch_progress DAO's implementation under the name that androidx.lifecycle.j0_2 casts the
 * player's progress DAO to.
 */
package dao

typealias ProgressDaoImpl = app.db.query.RecordDao
