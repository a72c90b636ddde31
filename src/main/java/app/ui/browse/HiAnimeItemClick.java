/*
 * Reports an anime item to a Function1. Variants 0 to 3 pass its String id and skip the call
 * entirely when the id is null. The two-argument constructor selects variant 4, which passes the
 * item itself. Unit.INSTANCE is returned in every case.
 */
package app.ui.browse;

import com.app.alnezo.data.remote.model.HiAnimeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HiAnimeItemClick implements Function0 {
    public final int variant;
    public final HiAnimeItem item;
    public final Function1 onClick;

    /**
     * The argument order differs from the three-argument constructor: callback first, then item.
     */
    public HiAnimeItemClick(Function1 onClick, HiAnimeItem item) {
        this.variant = 4;
        this.onClick = onClick;
        this.item = item;
    }

    public HiAnimeItemClick(HiAnimeItem item, Function1 onClick, int variant) {
        this.variant = variant;
        this.item = item;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String id = this.item.getId();
                // A null id means onClick is not called at all, so these branches never pass null
                // to it.
                if (id != null) {
                    this.onClick.invoke(id);
                }
                return Unit.INSTANCE;
            case 1:
                String id2 = this.item.getId();
                if (id2 != null) {
                    this.onClick.invoke(id2);
                }
                return Unit.INSTANCE;
            case 2:
                String id3 = this.item.getId();
                if (id3 != null) {
                    this.onClick.invoke(id3);
                }
                return Unit.INSTANCE;
            case 3:
                String id4 = this.item.getId();
                if (id4 != null) {
                    this.onClick.invoke(id4);
                }
                return Unit.INSTANCE;
            // Any variant outside 0 to 3, not just 4, reaches this branch.
            default:
                // Hands over the whole item instead of its id
                this.onClick.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
