/*
 * A watch_progress row under the name that androidx.lifecycle.j0_2 reads it by.
 */
package entity

typealias WatchRecord = app.db.entity.ChannelRef
