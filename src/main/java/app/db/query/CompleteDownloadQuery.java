/*
 * Marks one download row as finished, as a Function1 run against a SqlDatabase. A single UPDATE
 * sets the status to completed and progress to 100, and records the completion time, file path and
 * sizes; then the cursor is closed and Unit is returned.
 */
package app.db.query;

import sqlite.SqlCursor;
import sqlite.SqlDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompleteDownloadQuery implements Function1 {
    public final long completedAt;
    public final String filePath;
    public final long totalBytes;
    public final long id;

    public CompleteDownloadQuery(String filePath, long completedAt, long totalBytes, long id) {
        this.completedAt = completedAt;
        this.filePath = filePath;
        this.totalBytes = totalBytes;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            long completedAt = this.completedAt;
            String filePath = this.filePath;
            long totalBytes = this.totalBytes;
            long id = this.id;
            SqlDatabase sqlDatabase = (SqlDatabase) obj;
            // totalBytes is bound to both totalBytes and downloadedBytes, so a finished row always
            // shows every byte received; for example, totalBytes 5000 for id 7 stores 5000 in both
            // columns.
            SqlCursor sqlCursor = sqlDatabase.prepare("UPDATE downloads SET status = 'completed', progress = 100, completedAt = ?, filePath = ?, totalBytes = ?, downloadedBytes = ? WHERE id = ?");
            try {
                sqlCursor.bindLong(1, completedAt);
                sqlCursor.bindText(2, filePath);
                sqlCursor.bindLong(3, totalBytes);
                sqlCursor.bindLong(4, totalBytes);
                sqlCursor.bindLong(5, id);
                sqlCursor.step();
            } finally {
                // Runs whether step succeeds or throws, so the prepared statement is never left
                // open.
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
