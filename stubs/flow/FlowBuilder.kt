/*
 * Stand-in for Room's createFlow (androidx.room.coroutines) under the renamed name
 * flow.FlowBuilder.create: runs the block on a connection at once and again after each change to
 * the tables, outside a transaction.
 */
package flow

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import app.db.sqlite.SqlDatabase
import kotlinx.coroutines.flow.Flow
import streams.DownloadEntryFlow

object FlowBuilder {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun create(database: RoomDatabase, tables: Array<String>, block: Function1<*, *>): DownloadEntryFlow {
        val flow = createFlow(database, false, tables) { (block as (Any?) -> Any?)(SqlDatabase.of(it)) } as Flow<List<Any>>
        return object : DownloadEntryFlow, Flow<List<Any>> by flow {}
    }
}
