/* androidx.sqlite's SupportSQLiteOpenHelper under the renamed name sqlitehelper.SupportOpenHelper. */
package sqlitehelper

typealias SupportOpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
