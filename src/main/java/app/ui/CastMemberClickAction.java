/*
 * Pairs a cast member with a callback, so that running it hands the member's id to the callback
 * and returns Unit.
 */
package app.ui;

import com.app.mlounge.data.remote.model.TmdbCastMember;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CastMemberClickAction implements Function0 {
    public final int variant;
    public final Function1 onClick;
    public final TmdbCastMember member;

    public CastMemberClickAction(Function1 onClick, TmdbCastMember member, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.member = member;
    }

    @Override
    public final Object invoke() {
        // All three branches do the same work, so the variant value never changes the outcome.
        switch (this.variant) {
            case 0:
                {
                    // The id stays a boxed Integer and is passed as is. Nothing unboxes it, so a
                    // null id reaches onClick as null.
                    Integer id = this.member.getId();
                    this.onClick.invoke(id);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Integer id = this.member.getId();
                    this.onClick.invoke(id);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer id = this.member.getId();
                    this.onClick.invoke(id);
                    return Unit.INSTANCE;
                }
        }
    }
}
