/*
 * Writes one DownloadEntity to the downloads table as a Function1 that receives the SqlDatabase to
 * run on. The selector picks the path. With 0, it prepares an INSERT OR REPLACE, lets the dao's
 * DownloadBinder fill the parameters, steps it and returns a Long row id. Any other value hands
 * the entity to the dao's downloadAdapter and returns Unit. Each prepared cursor is closed before
 * the next statement is prepared.
 */
package app.db.query;

import app.sqlite.query.DownloadBinder;
import app.util.AppUtils;

import app.db.entity.DownloadEntity;
import sqlite.SqlCursor;
import sqlite.SqlDatabase;

import kotlin.Unit;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;

public final class InsertDownloadQuery implements Function1 {
    /**
     * 0 selects the SQL insert path, which returns a Long; any other value selects the adapter
     * path, which returns Unit.
     */
    public final int selector;
    public final DownloadStore dao;
    public final DownloadEntity download;

    public InsertDownloadQuery(DownloadStore downloadDao, DownloadEntity downloadEntity, int selector) {
        this.selector = selector;
        this.dao = downloadDao;
        this.download = downloadEntity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                DownloadEntity downloadEntity = this.download;
                SqlDatabase sqlDatabase = (SqlDatabase) obj;
                DownloadBinder downloadBinder = this.dao.getCache();
                // nullif(?, 0) turns a bound id of 0 into NULL, so a zero id is never written as
                // the literal value; on a key conflict OR REPLACE replaces the existing row.
                SqlCursor sqlCursor = sqlDatabase.prepare("INSERT OR REPLACE INTO `downloads` (`id`,`profileId`,`url`,`fileName`,`title`,`contentType`,`contentId`,`posterPath`,`quality`,`size`,`status`,`progress`,`downloadedBytes`,`totalBytes`,`filePath`,`headers`,`addedAt`,`completedAt`,`tmdbId`,`season`,`episode`,`failureReason`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                try {
                    downloadBinder.bind(sqlCursor, downloadEntity);
                    sqlCursor.step();
                } catch (Throwable throwable) {
                    // closeFinally closes the cursor while keeping the original throwable as the
                    // one rethrown.
                    AutoCloseableKt.closeFinally(sqlCursor, throwable);
                    throw throwable;
                }
                AutoCloseableKt.closeFinally(sqlCursor, null);
                long lastInsertedRowId;
                // No row changed: report -1 instead of a row id
                if (AppUtils.getChangedRowCount(sqlDatabase) == 0) {
                    lastInsertedRowId = -1L;
                } else {
                    // The row id is read only when the count is nonzero: a count of 1 returns
                    // last_insert_rowid() boxed as a Long, and a count of 0 returns -1.
                    SqlCursor rowIdCursor = sqlDatabase.prepare("SELECT last_insert_rowid()");
                    try {
                        rowIdCursor.step();
                        lastInsertedRowId = rowIdCursor.getLong(0);
                    } catch (Throwable throwable) {
                        AutoCloseableKt.closeFinally(rowIdCursor, throwable);
                        throw throwable;
                    }
                    AutoCloseableKt.closeFinally(rowIdCursor, null);
                }
                return lastInsertedRowId;
            default:
                SqlDatabase sqlDatabase2 = (SqlDatabase) obj;
                // The entity goes to downloadAdapter unchanged, and the SQL above is not used on
                // this path.
                this.dao.getUpdateAdapter().handle(sqlDatabase2, this.download);
                return Unit.INSTANCE;
        }
    }
}
