/*
 * Passes a SQL string to FetchFunction and runs it through AppHelpers.runInTransaction on the held
 * database. The result is returned cast to Long, so any other type throws ClassCastException.
 */
package app.sqlite.query;

import app.compat.AppHelpers;
import app.core.FetchFunction;
import app.flow2.AppDatabase2;

public final class LongQuery {
    public final AppDatabase2 database;
    public final DownloadBinder helper;

    public LongQuery(AppDatabase2 database) {
        super();
        this.database = database;
        this.helper = new DownloadBinder(1);
    }

    public final Long queryLong(String sql) {
        FetchFunction closure = new FetchFunction(sql, 4);
        return (Long) AppHelpers.runInTransaction(this.database, true, false, closure);
    }
}
