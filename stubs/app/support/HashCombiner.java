/*
 * Stand-in for code that R8 outlined from Compose's generated layout code, under the renamed name
 * app.support.HashCombiner: combine sets the key hash and applies the node block, remember makes an interaction source, groupedStringResource reads a string in a group (as s.y0_2 and f4.f_2).
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HashCombiner {
    private HashCombiner() {
    }

    /** sets the composite key hash and applies the node block */
    public static void combine(int keyHash, Composer composer, Function2 setKeyHash, Composer composer2, Function1 block) {
        s.y0_2.o(keyHash, composer, setKeyHash, composer2, block);
    }

    /** remembers a new MutableInteractionSource */
    public static z.j_2 remember(Composer composer) {
        return s.y0_2.m(composer);
    }

    /** reads a string resource inside its own replace group */
    public static String groupedStringResource(Composer composer, int key, int id, Composer composer2, boolean node) {
        return s.y0_2.i(composer, key, id, composer2, node);
    }
}
