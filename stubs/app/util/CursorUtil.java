/*
 * Stand-in for Room's SQLiteStatementUtil under the renamed name app.util.CursorUtil: columnIndexOf
 * is its columnIndexOf (-1 for an absent column).
 */
package app.util;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static int columnIndexOf(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.columnIndexOf(statement, name);
    }
}
