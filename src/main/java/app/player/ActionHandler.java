/*
 * Runs one of two single-argument actions. Variant 0 turns a tap offset into a seek position and
 * then calls onSeekFinished. Variant 1 runs a context-menu text action through k0.b_2.b and then
 * closes the menu. The Object fields first, second and third hold different types per variant, set
 * by the matching constructor.
 */
package app.player;

import android.content.Context;
import android.content.pm.ResolveInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ActionHandler implements Function1 {

    public final int variant;

    public final Object first;

    public final Object second;

    public final Object third;

    public final long number;

    public final boolean flag;

    public ActionHandler(long duration, boolean enabled, Function1 onSeek, k2.c0_2 pointerScope, Function0 onSeekFinished) {
        this.variant = 0;
        this.number = duration;
        this.flag = enabled;
        this.first = onSeek;
        this.second = pointerScope;
        this.third = onSeekFinished;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                Function1 onSeek = (Function1) this.first;
                k2.c0_2 pointerScope = (k2.c0_2) this.second;
                Function0 onSeekFinished = (Function0) this.third;
                w1.a_2 offset = (w1.a_2) obj;
                long duration = this.number;
                // Nothing happens when duration is 0 or negative or when the flag is false.
                if (duration > 0 && this.flag) {
                    // tap x and scope width are both packed in the upper 32 bits
                    onSeek.invoke((long) (RangesKt.coerceIn(Float.intBitsToFloat((int) (offset.a >> 32)) / (int) (((k2.s0_2) pointerScope).R >> 32), 0.0f, 1.0f) * duration));
                    onSeekFinished.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) this.first;
                ResolveInfo resolveInfo = (ResolveInfo) this.second;
                String text = (String) this.third;
                m0.g_2 menuScope = (m0.g_2) obj;
                Boolean readOnly = this.flag;
                a3.q0_2 selection = new a3.q0_2(this.number);
                // Called before menuScope.close(), with the selection long wrapped in a3.q0_2 and
                // the flag boxed.
                k0.b_2.b.invoke(context, resolveInfo, readOnly, text, selection);
                menuScope.close();
                return Unit.INSTANCE;
            }
        }
    }

    public ActionHandler(Context context, ResolveInfo resolveInfo, boolean readOnly, String text, long selection) {
        this.variant = 1;
        this.first = context;
        this.second = resolveInfo;
        this.flag = readOnly;
        this.third = text;
        this.number = selection;
    }
}
