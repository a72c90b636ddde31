/*
 * Registers a list into a LazyListScope, supplying per-index key and content-type functions and
 * wrapping ItemVisibilityCallback as the composable content of each entry. Both branches have the
 * same shape and differ only in which key and content-type helpers they build.
 */
package app.ui.compose;

import app.items.ItemTypeFactory;

import app.keys.IndexedKeyLambda;

import app.lambda.ComposableLambda;

import app.lazy.LazyListScope;

import app.ref.IndexedLambda;

import app.ui.render.KeySelector;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyItemsBuilder implements Function1 {
    public final int caseIndex;
    /**
     * Read on every invoke; its size at that moment fixes how many entries are registered.
     */
    public final List items;
    public final ComposableLambda itemContent;

    public LazyItemsBuilder(int caseIndex, List items, ComposableLambda itemContent) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.itemContent = itemContent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(final Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        switch (this.caseIndex) {
            case 0: {
                KeySelector keySelector = new KeySelector(6);
                List list = this.items;
                int size = list.size();
                IndexedKeyLambda keyLambda = new IndexedKeyLambda(1, keySelector, list);
                // With case 0 this returns null for every index after a bounds check, so all
                // entries share one content type.
                ListItemAccessor contentType = new ListItemAccessor(0, list);
                ItemVisibilityCallback callback = new ItemVisibilityCallback(list, this.itemContent, 0);
                // key, content type and content of each list entry
                lazyListScope.items(size, keyLambda, contentType, new ComposableLambda(true, -1942245546, callback));
                return Unit.INSTANCE;
            }
            default: {
                kotlinx.coroutines.a_2 keySelector = new kotlinx.coroutines.a_2(15);
                List list2 = this.items;
                int size2 = list2.size();
                IndexedLambda indexedLambda = new IndexedLambda(3, keySelector, list2);
                ItemTypeFactory itemTypeFactory = new ItemTypeFactory(0, list2);
                // The same list instance goes to the key, type and content helpers, so all of them
                // index the same entries.
                ItemVisibilityCallback callback = new ItemVisibilityCallback(list2, this.itemContent, 1);
                lazyListScope.items(size2, indexedLambda, itemTypeFactory, new ComposableLambda(true, -1942245546, callback));
                return Unit.INSTANCE;
            }
        }
    }
}
