package app.sort;

import app.sqlite.SqlCursor;
import app.sqlite.SqlDatabase;

import app.util.CursorUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;

public abstract class SqliteSchema {
    /**
     * Expects the cursor to carry id, seq, from and to columns; the id and sequence values are
     * read as long and narrowed to int.
     */
    public static final List readForeignKeys(SqlCursor cursor) {
        int idColumn = CursorUtil.columnIndexOf(cursor, "id");
        int sequenceColumn = CursorUtil.columnIndexOf(cursor, "seq");
        int fromColumn = CursorUtil.columnIndexOf(cursor, "from");
        int toColumn = CursorUtil.columnIndexOf(cursor, "to");
        List columns = CollectionsKt.createListBuilder();

        while(cursor.step()) {
            int id = (int)cursor.getLong(idColumn);
            int sequence = (int)cursor.getLong(sequenceColumn);
            String from = cursor.getText(fromColumn);
            String to = cursor.getText(toColumn);
            columns.add(new ForeignKeyColumn(from, id, sequence, to));
        }

        // Sorting goes through ForeignKeyColumn.compareTo, so the columns of a composite key stay
        // grouped under their id in sequence order.
        return CollectionsKt.sorted(CollectionsKt.build(columns));
    }

    // Returns null when the pragma result lacks one of the expected columns.
    public static final IndexInfo readIndexInfo(SqlDatabase database, String indexName, boolean unique) {
        SqlCursor cursor = database.prepare("PRAGMA index_xinfo(`" + indexName + "`)");

        missingColumns: {
            IndexInfo index;
            try {
                int seqnoColumn = CursorUtil.columnIndexOf(cursor, "seqno");
                int cidColumn = CursorUtil.columnIndexOf(cursor, "cid");
                int nameColumn = CursorUtil.columnIndexOf(cursor, "name");
                int descColumn = CursorUtil.columnIndexOf(cursor, "desc");
                // A -1 from columnIndexOf marks an absent column; the break skips reading and ends
                // up closing the cursor and returning null.
                if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
                    break missingColumns;
                }

                // Both maps share seqno keys, so sorting each by key keeps a column name and its
                // order at the same position; a repeated seqno keeps the last row read.
                Map<Integer, String> columnsBySeqno = new LinkedHashMap<>();
                Map<Integer, String> ordersBySeqno = new LinkedHashMap<>();

                while(cursor.step()) {
                    // Negative cid rows are not table columns.
                    if ((int)cursor.getLong(cidColumn) < 0) {
                        continue;
                    }
                    int seqno = (int)cursor.getLong(seqnoColumn);
                    String name = cursor.getText(nameColumn);
                    String order;
                    // Any positive desc value means descending.
                    if (cursor.getLong(descColumn) > 0L) {
                        order = "DESC";
                    } else {
                        order = "ASC";
                    }

                    columnsBySeqno.put(seqno, name);
                    ordersBySeqno.put(seqno, order);
                }

                // Example: rows (seqno 1, b, DESC) and (seqno 0, a, ASC) give columns [a, b] and
                // orders [ASC, DESC].
                List sortedColumns = CollectionsKt.sortedWith(columnsBySeqno.entrySet(), new SortComparator(0));
                ArrayList columnNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedColumns, 10));

                for (Object entry : sortedColumns) {
                    columnNames.add((String)((Map.Entry)entry).getValue());
                }

                List columns = CollectionsKt.toList(columnNames);
                List sortedOrders = CollectionsKt.sortedWith(ordersBySeqno.entrySet(), new SortComparator(1));
                ArrayList orderNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedOrders, 10));

                for (Object entry : sortedOrders) {
                    orderNames.add((String)((Map.Entry)entry).getValue());
                }

                index = new IndexInfo(indexName, columns, CollectionsKt.toList(orderNames), unique);
            } catch (Throwable error) {
                // Closes the cursor with the failure attached before rethrowing, so an error
                // partway through reading never leaves it open.
                AutoCloseableKt.closeFinally(cursor, error);
                throw error;
            }

            AutoCloseableKt.closeFinally(cursor, null);
            return index;
        }

        AutoCloseableKt.closeFinally(cursor, null);
        return null;
    }
}
