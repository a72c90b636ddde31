/*
 * Fills a lazy list scope from items in one of three ways chosen by mode. Mode 0 adds every item,
 * passing null where the other modes pass a key lambda and a ListItemAccessor where they pass the
 * content type. Modes 1 and 2 read items as HiAnimeItem, drop any later item whose id already
 * appeared, cap the result at 15 and add those items. They differ only in the tag numbers given to
 * the helper classes. onItemClick reaches each row through ItemContentLambda in every mode.
 */
package app.player;

import app.ref.IndexedLambda;
import app.listitems.ItemContentLambda;
import app.ui.compose.ListItemAccessor;
import app.listselect.KeySelector;
import app.listtypes.ItemTypeFactory;

import com.app.alnezo.data.remote.model.HiAnimeItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class RecentItemsBuilder implements Function1 {
    public final int mode;
    /**
     * Modes 1 and 2 need every element to be a HiAnimeItem, while mode 0 never casts.
     */
    public final List items;
    public final Function1 onItemClick;

    public RecentItemsBuilder(List list, int i, Function1 function1) {
        this.mode = i;
        this.items = list;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        d0.i_2 lazyListScope = (d0.i_2) obj;
        switch (mode) {
            case 0:
                {
                    lazyListScope.getClass();
                    List items = this.items;
                    int size = items.size();
                    // Both the accessor and the content lambda read the same list whose size is
                    // passed, so indices 0 to size-1 stay valid.
                    ListItemAccessor keyAccessor = new ListItemAccessor(9, items);
                    ItemContentLambda itemContent = new ItemContentLambda(items, 2, onItemClick);
                    lazyListScope.p(size, null, keyAccessor, new k1.o_2(true, 2039820996, itemContent));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    lazyListScope.getClass();
                    // Keeps the first item for each id, then at most 15 items
                    HashSet seenIds = new HashSet<>();
                    ArrayList distinctItems = new ArrayList<>();
                    Iterator iterator = this.items.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // HashSet.add returns false for an id already seen, so the original order
                        // is kept and only the first occurrence survives. For example, ids A, B,
                        // A, C give A, B, C.
                        if (seenIds.add(((HiAnimeItem) next).getId())) {
                            distinctItems.add(next);
                        }
                    }
                    // The limit is applied after deduplication, so up to 15 distinct ids show even
                    // when the raw list holds duplicates. A shorter list is kept whole, and an
                    // empty one adds zero items.
                    List shownItems = CollectionsKt.take(distinctItems, 15);
                    KeySelector keySelector = new KeySelector(2);
                    int size = shownItems.size();
                    // The key lambda, the content type and the item content all read shownItems,
                    // the same list whose size is passed, so they agree on every index.
                    IndexedLambda keyLambda = new IndexedLambda(12, keySelector, shownItems);
                    ItemTypeFactory contentType = new ItemTypeFactory(12, shownItems);
                    ItemContentLambda itemContent = new ItemContentLambda(shownItems, 7, onItemClick);
                    lazyListScope.p(size, keyLambda, contentType, new k1.o_2(true, 2039820996, itemContent));
                    return Unit.INSTANCE;
                }
            default:
                {
                    lazyListScope.getClass();
                    // Keeps the first item for each id, then at most 15 items
                    HashSet seenIds = new HashSet<>();
                    ArrayList distinctItems = new ArrayList<>();
                    Iterator iterator = this.items.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (seenIds.add(((HiAnimeItem) next).getId())) {
                            distinctItems.add(next);
                        }
                    }
                    List shownItems = CollectionsKt.take(distinctItems, 15);
                    // From here the steps match mode 1 and only the tags change: 1 for
                    // KeySelector, 9 for IndexedLambda and ItemTypeFactory, and 6 for
                    // ItemContentLambda.
                    KeySelector keySelector = new KeySelector(1);
                    int size = shownItems.size();
                    IndexedLambda keyLambda = new IndexedLambda(9, keySelector, shownItems);
                    ItemTypeFactory contentType = new ItemTypeFactory(9, shownItems);
                    ItemContentLambda itemContent = new ItemContentLambda(shownItems, 6, onItemClick);
                    lazyListScope.p(size, keyLambda, contentType, new k1.o_2(true, 2039820996, itemContent));
                    return Unit.INSTANCE;
                }
        }
    }
}
