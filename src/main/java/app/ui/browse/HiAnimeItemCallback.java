/*
 * Binds an item and a one-argument callback into a no-argument function. When invoked, it passes
 * the callback either the item's id or the whole item, depending on the tag.
 */
package app.ui.browse;

import com.app.alnezo.data.remote.model.HiAnimeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HiAnimeItemCallback implements Function0 {
    public final int tag;
    public final HiAnimeItem item;
    public final Function1 callback;

    /**
     * Takes the same three values as the second constructor, in a different order, and builds the
     * same object.
     */
    public HiAnimeItemCallback(HiAnimeItem item, Function1 callback, int tag) {
        this.tag = tag;
        this.item = item;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int tag = this.tag;
        HiAnimeItem item = this.item;
        Function1 function1 = this.callback;
        // Tags 0, 2 and 4 call the callback only when the item's id is not null; they throw if the
        // item itself is null. Tag 1 also allows a null item. Tag 3 and any unlisted tag pass the
        // item itself, which may be null, so the callback must accept whatever type the item is.
        switch (tag) {
            case 0:
                String id = item.getId();
                if (id != null) {
                    function1.invoke(id);
                }
                return Unit.INSTANCE;
            case 1:
                HiAnimeItem hiAnimeItem = item;
                if (hiAnimeItem != null) {
                    String id2 = hiAnimeItem.getId();
                    if (id2 != null) {
                        function1.invoke(id2);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                String id3 = item.getId();
                if (id3 != null) {
                    function1.invoke(id3);
                }
                return Unit.INSTANCE;
            case 3:
                function1.invoke(item);
                return Unit.INSTANCE;
            case 4:
                String id4 = item.getId();
                if (id4 != null) {
                    function1.invoke(id4);
                }
                return Unit.INSTANCE;
            default:
                function1.invoke(item);
                return Unit.INSTANCE;
        }
    }

    public HiAnimeItemCallback(Function1 callback, HiAnimeItem item, int tag) {
        this.tag = tag;
        this.callback = callback;
        this.item = item;
    }
}
