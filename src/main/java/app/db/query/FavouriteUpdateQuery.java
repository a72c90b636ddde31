/*
 * Applies one of several soft-delete or restore updates, keyed by profileId and a text key, as a
 * Function1 run against a SqlDatabase. The selector picks the statement. With 0, it flags a
 * favourite game deleted by slug and returns Unit. With 2, it marks an IPTV channel as favourite
 * and undeleted by url. With 1 or any other value, it unfavourites and deletes a channel by url.
 * The channel paths return the changed-row count as an Integer, so callers can tell whether a
 * matching row existed. Rows are never removed; only flags and updatedAt change.
 */
package app.db.query;

import app.util.AppUtils;

import sqlite.SqlCursor;
import sqlite.SqlDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FavouriteUpdateQuery implements Function1 {
    /**
     * 0 selects games, 2 selects channel restore, and 1 or any other value selects channel
     * removal.
     */
    public final int selector;
    public final long updatedAt;
    public final String profileId;
    /**
     * Holds a game slug when selector is 0 and a channel url otherwise.
     */
    public final String key;

    public FavouriteUpdateQuery(int selector, long updatedAt, String profileId, String key) {
        this.selector = selector;
        this.updatedAt = updatedAt;
        this.profileId = profileId;
        this.key = key;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.selector) {
                case 0:
                    long updatedAt = this.updatedAt;
                    String profileId = this.profileId;
                    String slug = this.key;
                    SqlDatabase sqlDatabase = (SqlDatabase) obj;
                    // Soft delete: isDeleted becomes 1 and updatedAt is stamped, while the row
                    // itself stays in the table.
                    SqlCursor sqlCursor = sqlDatabase.prepare("UPDATE favourite_games SET isDeleted = 1, updatedAt = ? WHERE profileId = ? AND slug = ?");
                    try {
                        sqlCursor.bindLong(1, updatedAt);
                        sqlCursor.bindText(2, profileId);
                        sqlCursor.bindText(3, slug);
                        sqlCursor.step();
                    } finally {
                        sqlCursor.close();
                    }
                    // The game path reports no count, unlike the channel paths below.
                    return Unit.INSTANCE;
                case 1:
                    long updatedAt2 = this.updatedAt;
                    String profileId2 = this.profileId;
                    String url2 = this.key;
                    SqlDatabase sqlDatabase2 = (SqlDatabase) obj;
                    SqlCursor sqlCursor2 = sqlDatabase2.prepare("UPDATE iptv_channels SET isFavourite = 0, isDeleted = 1, updatedAt = ? WHERE profileId = ? AND url = ?");
                    int changedRowCount;
                    try {
                        sqlCursor2.bindLong(1, updatedAt2);
                        sqlCursor2.bindText(2, profileId2);
                        sqlCursor2.bindText(3, url2);
                        sqlCursor2.step();
                        // The count is read after step and before the cursor closes, while this
                        // UPDATE is the latest statement on sqlDatabase2; for example, a profile
                        // with no channel at that url yields 0.
                        changedRowCount = AppUtils.getChangedRowCount(sqlDatabase2);
                    } finally {
                        sqlCursor2.close();
                    }
                    // Boxed as an Integer because invoke returns Object.
                    return Integer.valueOf(changedRowCount);
                case 2:
                    long updatedAt3 = this.updatedAt;
                    String profileId3 = this.profileId;
                    String url3 = this.key;
                    SqlDatabase sqlDatabase3 = (SqlDatabase) obj;
                    // Reverses the removal update: both flags flip, so a channel removed earlier
                    // comes back as a live favourite.
                    SqlCursor sqlCursor3 = sqlDatabase3.prepare("UPDATE iptv_channels SET isFavourite = 1, isDeleted = 0, updatedAt = ? WHERE profileId = ? AND url = ?");
                    int changedRowCount2;
                    try {
                        sqlCursor3.bindLong(1, updatedAt3);
                        sqlCursor3.bindText(2, profileId3);
                        sqlCursor3.bindText(3, url3);
                        sqlCursor3.step();
                        // Taken in the same order as in selector 1, after step and before close,
                        // so it counts only this restore.
                        changedRowCount2 = AppUtils.getChangedRowCount(sqlDatabase3);
                    } finally {
                        sqlCursor3.close();
                    }
                    return Integer.valueOf(changedRowCount2);
                default:
                    long updatedAt4 = this.updatedAt;
                    String profileId4 = this.profileId;
                    String url4 = this.key;
                    SqlDatabase sqlDatabase4 = (SqlDatabase) obj;
                    // Same statement and result as selector 1, so any selector other than 0 and 2
                    // acts as channel removal.
                    SqlCursor sqlCursor4 = sqlDatabase4.prepare("UPDATE iptv_channels SET isFavourite = 0, isDeleted = 1, updatedAt = ? WHERE profileId = ? AND url = ?");
                    int changedRowCount3;
                    try {
                        sqlCursor4.bindLong(1, updatedAt4);
                        sqlCursor4.bindText(2, profileId4);
                        sqlCursor4.bindText(3, url4);
                        sqlCursor4.step();
                        changedRowCount3 = AppUtils.getChangedRowCount(sqlDatabase4);
                    } finally {
                        sqlCursor4.close();
                    }
                    return Integer.valueOf(changedRowCount3);
            }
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
