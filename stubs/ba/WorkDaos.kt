/*
 * Stand-ins for WorkManager's Room DAOs and entities under their obfuscated names in ba: each DAO
 * (c_2, e_2, i_2, l_2, o_2, y_2) holds in b the insert adapter of its entity (a_2, d_2, g_2, k,
 * m_2, x_2); k inserts an entity over a connection. The entities hold the row that the adapter
 * binds.
 */
package ba

import androidx.room.EntityInsertAdapter

open class InsertAdapter(private val real: EntityInsertAdapter<Any?>) {
    fun k(connection: f9.a_2, entity: Any?) = real.insert(connection, entity)
}

open class c_2(@JvmField val b: InsertAdapter)
open class e_2(@JvmField val b: InsertAdapter)
open class i_2(@JvmField val b: InsertAdapter)
open class l_2(@JvmField val b: InsertAdapter)
open class o_2(@JvmField val b: InsertAdapter)
open class y_2(@JvmField val b: InsertAdapter)

open class a_2(@JvmField val row: Any?)
open class d_2(@JvmField val row: Any?)
open class g_2(@JvmField val row: Any?)
open class k(@JvmField val row: Any?)
open class m_2(@JvmField val row: Any?)
open class x_2(@JvmField val row: Any?)
