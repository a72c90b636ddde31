/*
 * Shared static state: an atomic counter starting at zero and a concurrent map, both usable from
 * any thread.
 */
package app.logging;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class PendingRequests {

    public static final AtomicInteger counter = new AtomicInteger(0);
    public static final ConcurrentHashMap requestMap =
            new ConcurrentHashMap<>();
}
