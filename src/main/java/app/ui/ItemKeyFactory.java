/*
 * Turns a list index into a key string for the element at that index. It reads the id from a
 * TmdbMovie in variant 0, or from a TmdbTvShow for any other variant. The prefix, id, index and an
 * underscore separator are then passed to f4.f_2.k.
 */
package app.ui;

import com.app.mlounge.data.remote.model.TmdbMovie;
import com.app.mlounge.data.remote.model.TmdbTvShow;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemKeyFactory implements Function1 {
    public final int variant;
    public final List items;

    public ItemKeyFactory(int variant, List items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1) {
        int variant = this.variant;
        // The index must lie within items, since List.get throws for an out-of-range index. Every
        // element must also match the variant's type for the cast to succeed.
        int index = (Integer) p1;
        int id;
        String prefix;
        switch (variant) {
            case 0:
                id = ((TmdbMovie) this.items.get(index)).getId();
                // The prefixes keep movie and TV keys apart. For example, movie id 42 at index 3
                // and TV id 42 at index 3 pass different prefixes.
                prefix = "movie_";
                break;
            default:
                id = ((TmdbTvShow) this.items.get(index)).getId();
                prefix = "tv_";
                break;
        }
        // Key combines the type prefix, the item id and the list index
        return f4.f_2.k(prefix, id, index, "_");
    }
}
