/*
 * Fills a lazy list scope with one entry per element of the captured list. invoke builds a key
 * spec, an item accessor and a CastAndMovieItems over the same list, then passes them with the
 * list size to lazyListScope.p. DetailSectionContent passes classId 1 for the cast row and 0 for
 * the similar-movies row. The branches differ only in the numbers given to ItemKeySelector,
 * LazyItemsSpec, ListItemAccessor and CastAndMovieItems.
 */
package app.ui;

import app.coroutine2.MediaViewModel;
import app.keys.ItemKeySelector;
import app.core.LazyItemsSpec;
import app.ui.compose.ListItemAccessor;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MovieRowBuilder implements Function1 {
    public final int classId;
    public final List $items;
    public final MediaViewModel $navigator;
    public final Function1 $onItemClick;

    public MovieRowBuilder(List list, MediaViewModel mediaViewModel, Function1 onItemClick, int classId) {
        this.classId = classId;
        this.$items = list;
        this.$navigator = mediaViewModel;
        this.$onItemClick = onItemClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        switch (this.classId) {
            case 0:
                {
                    d0.i_2 lazyListScope = (d0.i_2) scope;
                    ItemKeySelector keySelector = new ItemKeySelector(22);
                    List list = this.$items;
                    // The size is read once before the specs are built; an empty list gives zero
                    // entries. The count and the lookups agree only while the shared list is not
                    // changed in between.
                    int size = list.size();
                    LazyItemsSpec lazyItemsSpec = new LazyItemsSpec(7, keySelector, list);
                    ListItemAccessor listItemAccessor = new ListItemAccessor(5, list);
                    CastAndMovieItems itemContent = new CastAndMovieItems(list, this.$navigator, this.$onItemClick, 1);
                    // The same fixed integer and true flag wrap the item content in both branches.
                    lazyListScope.p(size, lazyItemsSpec, listItemAccessor, new k1.o_2(true, 2039820996, itemContent));
                    return Unit.INSTANCE;
                }
            default:
                {
                    d0.i_2 lazyListScope = (d0.i_2) scope;
                    ItemKeySelector keySelector = new ItemKeySelector(23);
                    List list = this.$items;
                    int size = list.size();
                    LazyItemsSpec lazyItemsSpec = new LazyItemsSpec(6, keySelector, list);
                    ListItemAccessor listItemAccessor = new ListItemAccessor(4, list);
                    // classId 0 is passed on, matching this branch's classId of 0.
                    CastAndMovieItems itemContent = new CastAndMovieItems(list, this.$navigator, this.$onItemClick, 0);
                    lazyListScope.p(size, lazyItemsSpec, listItemAccessor, new k1.o_2(true, 2039820996, itemContent));
                    return Unit.INSTANCE;
                }
        }
    }
}
