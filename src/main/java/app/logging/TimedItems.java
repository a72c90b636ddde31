/*
 * Immutable pairing of a list with a long timestamp, both kept as passed to the constructor.
 */
package app.logging;

import java.util.List;

public final class TimedItems {
    public TimedItems(long timestamp, List items) {
        this.items = items;
        this.timestamp = timestamp;
    }
    public final List items;
    public final long timestamp;
}
