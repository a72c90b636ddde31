/*
 * Stand-in for foundation's LazyListScope under the obfuscated name d0.i_2: holds the real scope
 * (in lazylist.ListContentScope, which it extends); p is items(count, key, contentType,
 * itemContent), o item(content) with its default mask.
 */
package d0;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class i_2 extends lazylist.ListContentScope {

    public i_2(LazyListScope real) {
        super(real);
    }

    public void p(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        real.items(count, key, contentType, itemContent);
    }

    public static void o(i_2 scope, Function3 content, int defaults) {
        scope.real.item(null, null, content);
    }
}
