/*
 * Stand-in for Room's androidx.room.util.TableInfo.Index (an index as PRAGMA index_xinfo reads it),
 * under the name SqliteSchema and SortComparator use; it hands on to the real class.
 */
package app.sort;

import androidx.room.util.TableInfo;

import java.util.List;

public final class IndexInfo {
    public final String name;
    public final TableInfo.Index index;

    public IndexInfo(String name, List<String> columns, List<String> orders, boolean unique) {
        this.name = name;
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }
}
