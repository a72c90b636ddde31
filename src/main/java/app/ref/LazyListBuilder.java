/*
 * Fills a lazy list scope with one entry per element of items and uses kind to choose the key
 * selector, content type accessor and MediaRowItem layout. Kinds 0 and 1 give cast rows
 * (MediaRowItem kinds 1 and 3). Kind 2 and any other value give show cards (MediaRowItem kinds 0
 * and 2). Each branch passes the list size, a key function, a content type function and the row
 * content, wrapped in k1.o_2 with true and a fixed int, to lazyListScope.p.
 */
package app.ref;

import app.core.LazyItemsSpec;

import app.ui.compose.ListItemAccessor;

import app.coroutine2.TvDetailViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyListBuilder implements Function1 {
    public final int kind;
    public final List items;
    public final Function1 onClick;
    public final TvDetailViewModel imageBuilder;

    /**
     * The two constructors set the same fields and differ only in the order of onClick and
     * imageBuilder.
     */
    public LazyListBuilder(final List items, final Function1 onClick, final TvDetailViewModel imageBuilder, final int kind) {
        this.kind = kind;
        this.items = items;
        this.onClick = onClick;
        this.imageBuilder = imageBuilder;
    }

    public LazyListBuilder(List list, TvDetailViewModel tvDetailViewModel, Function1 function1, int i) {
        this.kind = i;
        this.items = list;
        this.imageBuilder = tvDetailViewModel;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(final Object o) {
        final d0.i_2 lazyListScope = (d0.i_2) o;
        switch (this.kind) {
            case 0: {
                final kotlinx.coroutines.a_2 keySelector = new kotlinx.coroutines.a_2(10);
                final List items = this.items;
                // The size is read once per invoke. The key function, content type function and
                // row content all hold this same list, so all three index the same elements.
                final int size = items.size();
                final LazyItemsSpec keyFunction = new LazyItemsSpec(26, keySelector, items);
                final ListItemAccessor contentTypeFunction = new ListItemAccessor(23, items);
                final MediaRowItem content = new MediaRowItem(items, this.onClick, this.imageBuilder, 1);
                lazyListScope.p(size, keyFunction, contentTypeFunction, new k1.o_2(true, 2039820996, content));
                return Unit.INSTANCE;
            }
            case 1: {
                final kotlinx.coroutines.a_2 keySelector = new kotlinx.coroutines.a_2(13);
                final List items = this.items;
                final int size = items.size();
                // Only kind 1 builds its key with IndexedKeyMapper; the other kinds use
                // LazyItemsSpec with the selector and the list.
                final IndexedKeyMapper keyFunction = new IndexedKeyMapper(2, keySelector, items);
                final ListItemAccessor contentTypeFunction = new ListItemAccessor(29, items);
                final MediaRowItem content = new MediaRowItem(items, this.onClick, this.imageBuilder, 3);
                lazyListScope.p(size, keyFunction, contentTypeFunction, new k1.o_2(true, 2039820996, content));
                return Unit.INSTANCE;
            }
            case 2: {
                final kotlinx.coroutines.a_2 keySelector = new kotlinx.coroutines.a_2(14);
                final List items = this.items;
                final int size = items.size();
                final LazyItemsSpec keyFunction = new LazyItemsSpec(24, keySelector, items);
                final ListItemAccessor contentTypeFunction = new ListItemAccessor(21, items);
                // Calls the other MediaRowItem constructor with imageBuilder before onClick; the
                // resulting fields are the same.
                final MediaRowItem content = new MediaRowItem(items, this.imageBuilder, this.onClick, 0);
                lazyListScope.p(size, keyFunction, contentTypeFunction, new k1.o_2(true, 2039820996, content));
                return Unit.INSTANCE;
            }
            default: {
                final kotlinx.coroutines.a_2 keySelector = new kotlinx.coroutines.a_2(11);
                final List items = this.items;
                final int size = items.size();
                final LazyItemsSpec keyFunction = new LazyItemsSpec(27, keySelector, items);
                final ListItemAccessor contentTypeFunction = new ListItemAccessor(24, items);
                final MediaRowItem content = new MediaRowItem(items, this.imageBuilder, this.onClick, 2);
                lazyListScope.p(size, keyFunction, contentTypeFunction, new k1.o_2(true, 2039820996, content));
                return Unit.INSTANCE;
            }
        }
    }
}
