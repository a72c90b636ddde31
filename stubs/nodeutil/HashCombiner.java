/*
 * Stand-in for code that R8 outlined from Compose's generated layout code, under the renamed name
 * nodeutil.HashCombiner: applyKeyHash (as s.y0_2 and f4.f_2).
 */
package nodeutil;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HashCombiner {
    private HashCombiner() {
    }

    /** sets the composite key hash and applies the node block */
    public static void applyKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer composer2, Function1 block) {
        s.y0_2.o(keyHash, composer, setKeyHash, composer2, block);
    }
}
