/*
 * Keeps a millisecond value and an insertion-ordered map. Its a() flow is the source's
 * MutableSharedFlow seen through MappedFlow kind 0, which hands this object to every
 * EventCollector it creates.
 */
package app.core;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class FlowCache implements z.i_2 {
    public final long millis;
    public final LinkedHashMap entries;
    public final MappedFlow flow;

    public FlowCache(z.j_2 source, long millis) {
        this.millis = millis;
        this.entries = new LinkedHashMap<>();
        MutableSharedFlow events = source.a;
        this.flow = new MappedFlow(events, this, 0);
    }

    @Override
    public final Flow a() {
        return this.flow;
    }
}
