/*
 * Stand-in for Room's RoomDatabase under the obfuscated name w8.s_2 (WorkManager's database is
 * one); o runs a block in a transaction.
 */
package w8

import androidx.room.RoomDatabase

typealias s_2 = RoomDatabase

fun RoomDatabase.o(block: Runnable) = runInTransaction(block)
