/*
 * Passes a SQL string to FetchFunction and runs it through AppHelpers.runInTransaction on the held
 * database. The result is cast to List, so any other result type throws ClassCastException.
 */
package app.sqlite.query;

import app.compat.AppHelpers;
import app.core.FetchFunction;
import app.flow2.AppDatabase2;

import java.util.List;

public final class ListQuery {
    public final AppDatabase2 database;
    public final DownloadBinder helper;

    public ListQuery(AppDatabase2 database) {
        super();
        this.database = database;
        this.helper = new DownloadBinder(0);
    }

    public final List queryList(String sql) {
        FetchFunction closure = new FetchFunction(sql, 2);
        return (List) AppHelpers.runInTransaction(this.database, true, false, closure);
    }
}
