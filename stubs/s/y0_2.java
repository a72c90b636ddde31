/*
 * Stand-in for a class of code that R8 outlined from Compose's generated layout code, under the
 * obfuscated name s.y0_2: o sets the composite key hash and applies the node block, l sets the
 * modifier and opens a replace group for a list, i reads a string resource inside its own replace
 * group, j places a vertical Spacer and reads a string resource, m remembers a new
 * MutableInteractionSource, f starts a vector path at a point (PathBuilder().moveTo).
 */
package s;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class y0_2 {
    private y0_2() {
    }

    public static void o(int keyHash, Composer composer, Function2 setKeyHash, Composer composer2, Function1 block) {
        c1.k.l(composer, keyHash, setKeyHash);
        c1.k.o(composer2, block);
    }

    public static Iterator l(Composer composer, Modifier modifier, Function2 setModifier, int key, Iterable items) {
        c1.k.r(composer, modifier, setModifier);
        composer.startReplaceGroup(key);
        return items.iterator();
    }

    public static String i(Composer composer, int key, int id, Composer composer2, boolean node) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, runtime.ComposerHandle.realOf(composer2), 0);
        runtime.ComposerHandle.of(composer).p(node);
        return text;
    }

    public static String j(Modifier modifier, float height, Composer composer, int id, Composer composer2) {
        b0.b_2.d(composer, app.ui.layout.a2_2.h(modifier, height));
        return StringResources_androidKt.stringResource(id, runtime.ComposerHandle.realOf(composer2), 0);
    }

    public static z.j_2 m(Composer composer) {
        z.j_2 source = new z.j_2(InteractionSourceKt.MutableInteractionSource());
        composer.updateRememberedValue(source);
        return source;
    }

    /** Two relative lines of a path: lineToRelative(dx1, dy1), then lineToRelative(dx2, dy2). */
    public static void s(d2.g_2 path, float dx1, float dy1, float dx2, float dy2) {
        path.p(dx1, dy1);
        path.p(dx2, dy2);
    }

    /** A new vector path that starts with moveTo(x, y). */
    public static d2.g_2 f(float x, float y) {
        d2.g_2 path = new d2.g_2(0);
        path.q(x, y);
        return path;
    }
}
