/*
 * Stand-in for foundation's LazyListScope under the renamed name lazylist.ListContentScope, the base
 * of d0.i_2: holds the real scope; addItem is item(key, contentType, content) with its default mask,
 * addItems items(count, key, contentType, itemContent).
 */
package lazylist;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class ListContentScope {
    public final LazyListScope real;

    public ListContentScope(LazyListScope real) {
        this.real = real;
    }

    public static void addItem(ListContentScope scope, Function3 content, int defaults) {
        scope.real.item(null, null, content);
    }

    public void addItems(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        real.items(count, key, contentType, itemContent);
    }
}
