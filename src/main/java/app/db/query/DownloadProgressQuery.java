/*
 * Records download progress for one row, as a Function1 run against a SqlDatabase. A single UPDATE
 * writes progress and downloadedBytes and sets the status; then the cursor is closed and Unit is
 * returned.
 */
package app.db.query;

import sqlite.SqlCursor;
import sqlite.SqlDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DownloadProgressQuery implements Function1 {
    public final int progress;
    public final long downloadedBytes;
    public final long id;

    public DownloadProgressQuery(long downloadedBytes, long id, int progress) {
        this.progress = progress;
        this.downloadedBytes = downloadedBytes;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            int progress = this.progress;
            long downloadedBytes = this.downloadedBytes;
            long id = this.id;
            SqlDatabase sqlDatabase = (SqlDatabase) obj;
            SqlCursor sqlCursor = sqlDatabase.prepare("UPDATE downloads SET status = ?, progress = ?, downloadedBytes = ? WHERE id = ?");
            try {
                // The status is always written as downloading, so each progress call also moves a
                // row from any other status, such as completed, back to downloading.
                sqlCursor.bindText(1, "downloading");
                // The int progress is widened to long for binding; no range check is made, so
                // values outside 0 to 100 are stored as given.
                sqlCursor.bindLong(2, progress);
                sqlCursor.bindLong(3, downloadedBytes);
                sqlCursor.bindLong(4, id);
                sqlCursor.step();
            } finally {
                sqlCursor.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** Rethrows a checked exception from {@code close()} without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
