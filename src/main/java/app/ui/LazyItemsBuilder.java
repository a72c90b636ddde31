/*
 * Fills the e0.g_2 scope given as p1 with one entry per element of items, then optionally one
 * trailing entry. Variant 0 treats items as TmdbMovie elements, and any other value treats them as
 * TmdbTvShow elements. The variant is passed on to both ItemKeyFactory and ItemContentLambda, so
 * keys and content read the same element type. The content lambda is shared by every entry.
 */
package app.ui;

import app.tv.TvScreensKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyItemsBuilder implements Function1 {
    /**
     * 0 selects the movie path and every other value the TV path.
     */
    public final int variant;
    public final List items;
    public final boolean showFooter;
    public final k1.o_2 content;

    public LazyItemsBuilder(List items, boolean showFooter, k1.o_2 content, int variant) {
        this.variant = variant;
        this.items = items;
        this.showFooter = showFooter;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1) {
        int variant = this.variant;
        e0.g_2 lazyRow = (e0.g_2) p1;
        switch (variant) {
            case 0:
                {
                    List list = this.items;
                    // The entry count comes from the list at this moment. An empty list adds no
                    // item entries, but the trailing entry is still added when showFooter is true.
                    int size = list.size();
                    ItemKeyFactory keyFactory = new ItemKeyFactory(0, list);
                    ItemContentLambda itemContent = new ItemContentLambda(0, list, this.content);
                    // Key factory and content lambda are built with the same variant and list, so
                    // the key and content for an index always refer to the same element.
                    e0.g_2.q(size, lazyRow, new k1.o_2(true, 1838791907, itemContent), keyFactory);
                    // Extra trailing item after the list entries
                    if (this.showFooter) {
                        e0.g_2.o(7, lazyRow, MovieScreensKt.EmptyContent, null);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    List list2 = this.items;
                    int size = list2.size();
                    ItemKeyFactory keyFactory = new ItemKeyFactory(1, list2);
                    ItemContentLambda itemContent = new ItemContentLambda(1, list2, this.content);
                    e0.g_2.q(size, lazyRow, new k1.o_2(true, -1781803137, itemContent), keyFactory);
                    // The TV branch uses TvScreensKt.EmptyContent for its trailing entry, while
                    // the movie branch uses MovieScreensKt.EmptyContent.
                    if (this.showFooter) {
                        e0.g_2.o(7, lazyRow, TvScreensKt.EmptyContent, null);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
