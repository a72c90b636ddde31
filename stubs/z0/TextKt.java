/*
 * Stand-in for material3's TextKt under the renamed name z0.TextKt: Text is Text, as z0.z5_2.b.
 */
package z0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class TextKt {
    protected TextKt() {
    }

    /** Text */
    public static void Text(String text, Modifier modifier, long color, long fontSize, e3.k fontWeight, long letterSpacing,
            l3.k textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, a3.r0_2 style,
            Composer composer, int changed, int changed1, int defaults) {
        z0.z5_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
