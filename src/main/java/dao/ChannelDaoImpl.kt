/*
 * The iptv_channels DAO's implementation under the name that androidx.lifecycle.j0_2 casts the
 * channel DAO to.
 */
package dao

typealias ChannelDaoImpl = app.db.query.ChannelDao
