/*
 * Stand-in for Room's RoomDatabase under the renamed name app.flow2.AppDatabase2, the type the DAO
 * code takes as its database.
 */
package app.flow2

import androidx.room.RoomDatabase

abstract class AppDatabase2 : RoomDatabase()
