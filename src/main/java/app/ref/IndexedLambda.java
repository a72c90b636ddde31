/*
 * Adapts one of several stored callbacks into a single-argument function, and kind decides how the
 * argument becomes a call. Most kinds treat the argument as an index: they read that element from
 * source and pass it to target, some of them together with the index itself. Kind 4 instead builds
 * an o1.b_2 around a fresh id taken from a shared counter. Kind 7 stops target and cancels a
 * future. Any kind value not listed, including values above 14, falls into the default branch.
 */
package app.ref;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.lists.IndexedKeyFunction;
import app.settings.SelectorFunction;

public final class IndexedLambda implements Function1 {
    public final int kind;
    public final Object source;
    public final Object target;

    /**
     * The constructor takes target before source, the reverse of the field order. Swapping them
     * fails with a ClassCastException on the first call, not at construction.
     */
    public IndexedLambda(int i, Object target, Object source) {
        this.kind = i;
        this.target = target;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The argument must be a Number, and intValue truncates it, so a Double 2.9 reads
                // index 2. An index outside the list makes List.get throw.
                int index = ((Number) obj).intValue();
                return ((kotlinx.coroutines.a_2) this.target).invoke(Integer.valueOf(index), ((List) this.source).get(index));
            }
            case 1:
                return ((SelectorFunction) this.target).invoke(((List) this.source).get(((Number) obj).intValue()));
            case 2: {
                int index = ((Number) obj).intValue();
                return ((kotlinx.coroutines.a_2) this.target).invoke(Integer.valueOf(index), ((List) this.source).get(index));
            }
            case 3: {
                int index = ((Number) obj).intValue();
                return ((kotlinx.coroutines.a_2) this.target).invoke(Integer.valueOf(index), ((List) this.source).get(index));
            }
            case 4: {
                o1.k state = (o1.k) obj;
                Object lock = o1.m_2.c;
                long id;
                // Takes the next id from the shared counter under its lock.
                synchronized (lock) {
                    id = o1.m_2.e;
                    o1.m_2.e = 1 + id;
                }
                // With the counter at 7, this call gets id 7 and leaves 8. Reading and
                // incrementing inside one lock stops two callers from getting the same id, as long
                // as every other update of e also locks c.
                return new o1.b_2(id, state, (Function1) this.target, (Function1) this.source);
            }
            case 5:
                return ((t.w1_2) this.target).invoke(((List) this.source).get(((Number) obj).intValue()));
            case 6:
                return ((t.w1_2) this.target).invoke(((List) this.source).get(((Number) obj).intValue()));
            case 7: {
                // An argument that is not a u9.u_2, null included, skips the stop call, but the
                // future is cancelled either way. Passing false to cancel does not interrupt a
                // task that is already running.
                u9.u_2 stopException = obj instanceof u9.u_2 ? (u9.u_2) obj : null;
                if (stopException != null) {
                    ((t9.x_2) this.target).stop(stopException.a);
                }
                ((ListenableFuture) this.source).cancel(false);
                return Unit.INSTANCE;
            }
            case 8: {
                int index = ((Number) obj).intValue();
                return ((kotlinx.coroutines.a_2) this.target).invoke(Integer.valueOf(index), ((List) this.source).get(index));
            }
            case 9: {
                int index = ((Number) obj).intValue();
                return ((IndexedKeyFunction) this.target).invoke(index, ((List) this.source).get(index));
            }
            case 10:
                return ((v.u1_2) this.target).invoke(((List) this.source).get(((Number) obj).intValue()));
            case 11:
                return ((v.u1_2) this.target).invoke(((List) this.source).get(((Number) obj).intValue()));
            case 12: {
                int index = ((Number) obj).intValue();
                return ((IndexedKeyFunction) this.target).invoke(index, ((List) this.source).get(index));
            }
            case 13:
                return ((v.u1_2) this.target).invoke(((List) this.source).get(((Number) obj).intValue()));
            case 14: {
                int index = ((Number) obj).intValue();
                // Unlike the other indexed kinds, this one needs source to be an ArrayList, not
                // just any List.
                return ((IndexedKeyFunction) this.target).invoke(index, ((ArrayList) this.source).get(index));
            }
            default:
                return ((v.u1_2) this.target).invoke(((List) this.source).get(((Number) obj).intValue()));
        }
    }
}
