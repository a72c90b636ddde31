/*
 * Reads values from a shared e0.z_2 state each time invoke is called, so a caller gets current
 * values rather than those seen at construction. Most classIds return field a of the last entry in
 * h().m, or null when that list is empty. Cases 2 and 6 pair that index with h().p, and case 4
 * pairs g() with d.c.g().
 */
package app.ui;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LastItemIndexProvider implements Function0 {
    // selects which value of the list state invoke reports
    public final int classId;
    /**
     * Only read, never cached, so each invoke sees the state as it is at that moment.
     */
    public final e0.z_2 $state;

    public LastItemIndexProvider(e0.z_2 state, int classId) {
        this.classId = classId;
        this.$state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                {
                    // lastOrNull yields null for an empty list, and that null is returned instead
                    // of an index. Cases 0, 1, 3, 5 and the default share this exact body.
                    e0.h_2 lastItem = (e0.h_2) CollectionsKt.lastOrNull(this.$state.h().m);
                    return lastItem != null ? Integer.valueOf(((e0.o_2) lastItem).a) : null;
                }
            case 1:
                {
                    e0.h_2 lastItem = (e0.h_2) CollectionsKt.lastOrNull(this.$state.h().m);
                    return lastItem != null ? Integer.valueOf(((e0.o_2) lastItem).a) : null;
                }
            case 2:
                {
                    e0.z_2 state = this.$state;
                    e0.h_2 lastItem = (e0.h_2) CollectionsKt.lastOrNull(state.h().m);
                    // h() is called once for each half of the pair, and the index half may be
                    // null.
                    return TuplesKt.to(lastItem != null ? Integer.valueOf(((e0.o_2) lastItem).a) : null, state.h().p);
                }
            case 3:
                {
                    e0.h_2 lastItem = (e0.h_2) CollectionsKt.lastOrNull(this.$state.h().m);
                    return lastItem != null ? Integer.valueOf(((e0.o_2) lastItem).a) : null;
                }
            case 4:
                {
                    e0.z_2 state = this.$state;
                    // The only case that does not read the last visible entry.
                    return TuplesKt.to(state.g(), state.d.c.g());
                }
            case 5:
                {
                    e0.h_2 lastItem = (e0.h_2) CollectionsKt.lastOrNull(this.$state.h().m);
                    return lastItem != null ? Integer.valueOf(((e0.o_2) lastItem).a) : null;
                }
            case 6:
                {
                    // One h() call feeds both halves, so the index and p come from the same
                    // object.
                    e0.n_2 layoutInfo = this.$state.h();
                    e0.h_2 lastItem = (e0.h_2) CollectionsKt.lastOrNull(layoutInfo.m);
                    // -1 stands for "no visible item"
                    return TuplesKt.to(lastItem != null ? ((e0.o_2) lastItem).a : -1, layoutInfo.p);
                }
            default:
                {
                    e0.h_2 lastItem = (e0.h_2) CollectionsKt.lastOrNull(this.$state.h().m);
                    return lastItem != null ? Integer.valueOf(((e0.o_2) lastItem).a) : null;
                }
        }
    }
}
