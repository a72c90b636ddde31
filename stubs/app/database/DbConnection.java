/*
 * Stand-in for androidx.sqlite's FrameworkSQLiteDatabase companion under the renamed name
 * app.database.DbConnection: its lazily looked-up SQLiteDatabase.getThreadSession method
 * (DefaultProviderFactory kind 27), which DefaultProviderFactory's default kind reads.
 */
package app.database;

import app.ui.compose.DefaultProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DbConnection {
    public static final Lazy<Object> threadSessionMethod = LazyKt.lazy(new DefaultProviderFactory(27));

    private DbConnection() {
    }
}
