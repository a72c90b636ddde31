/*
 * Holds one row of a foreign key listing and orders rows by key id first, then by sequence within
 * the same id.
 */
package app.sort;

public final class ForeignKeyColumn implements Comparable {
    public final int id;
    public final int sequence;
    public final String from;
    public final String to;

    public ForeignKeyColumn(String from, int id, int sequence, String to) {
        super();
        this.from = from;
        this.id = id;
        this.sequence = sequence;
        this.to = to;
    }

    @Override
    public final int compareTo(Object other) {
        ForeignKeyColumn column = (ForeignKeyColumn) other;
        // Example: (id 1, seq 2) sorts before (id 2, seq 0), which sorts before (id 2, seq 1).
        return this.id == column.id ? this.sequence - column.sequence : this.id - column.id;
    }
}
