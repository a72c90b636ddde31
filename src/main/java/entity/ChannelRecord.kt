/*
 * An iptv_channels row under the name that androidx.lifecycle.j0_2 reads it by.
 */
package entity

typealias ChannelRecord = app.db.entity.ChannelEntity
