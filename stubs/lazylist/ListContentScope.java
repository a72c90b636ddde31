/*
 * Stand-in for foundation's LazyListScope under the renamed name lazylist.ListContentScope, the base
 * of d0.i_2: holds the real scope; addItem is item(key, contentType, content) with its default mask.
 */
package lazylist;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

public class ListContentScope {
    public final LazyListScope real;

    public ListContentScope(LazyListScope real) {
        this.real = real;
    }

    public static void addItem(ListContentScope scope, Function3 content, int defaults) {
        scope.real.item(null, null, content);
    }
}
