/*
 * Renders one entry of a lazy list. Given an index, a composer and a flag word, it takes the
 * element at that index and passes it to the shared content lambda. Variant 0 reads TmdbMovie
 * lists and any other variant reads TmdbTvShow lists. LazyItemsBuilder builds it together with an
 * ItemKeyFactory of the same variant and list.
 */
package app.ui;

import com.app.mlounge.data.remote.model.TmdbMovie;
import com.app.mlounge.data.remote.model.TmdbTvShow;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ItemContentLambda implements Function4 {
    public final int variant;
    public final k1.o_2 content;
    public final List items;

    public ItemContentLambda(int variant, List items, k1.o_2 content) {
        this.variant = variant;
        this.content = content;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int variant = this.variant;
        int index = (Integer) p2;
        c1.u_2 composer = (c1.u_2) p3;
        int changed = (Integer) p4;
        // Bits 0x30 of changed describe the index. When the caller left them zero,
        // composer.d(index) decides whether 32 or 16 is ORed in.
        int indexBits = changed & 0x30;
        switch (variant) {
            case 0:
                if (indexBits == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                // The mask 0x91 tests bits 0x80, 0x10 and 1 together. For example, changed 0x90
                // makes the second argument false, while changed 0x20 gives 0x20 & 0x91 = 0 and
                // makes it true.
                if (composer.S(changed & 1, (changed & 0x91) != 144)) {
                    Object item = this.items.get(index);
                    // The flags handed on are the element type's $stable value with bits 0x30 set;
                    // the incoming changed word itself is not forwarded.
                    Integer flags = TmdbMovie.$stable | 0x30;
                    this.content.invoke(item, composer, flags);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                if (indexBits == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                // The TV branch applies the same index bits and gate as the movie branch and
                // differs only in using TmdbTvShow.$stable.
                if (composer.S(changed & 1, (changed & 0x91) != 144)) {
                    Object item = this.items.get(index);
                    Integer flags = TmdbTvShow.$stable | 0x30;
                    this.content.invoke(item, composer, flags);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
        }
    }
}
