/*
 * Stand-in for a class of code that R8 outlined from compiled Compose and Kotlin code, under the
 * obfuscated name f4.f_2: w remembers a new FocusRequester, y closes three groups in a row
 * (p of each flag), k joins four parts into one string.
 */
package f4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

public final class f_2 {
    private f_2() {
    }

    public static v1.x_2 w(Composer composer) {
        v1.x_2 requester = new v1.x_2(new FocusRequester());
        composer.updateRememberedValue(requester);
        return requester;
    }

    public static void y(Composer composer, boolean first, boolean second, boolean third) {
        c1.u_2 c = runtime.ComposerHandle.of(composer);
        c.p(first);
        c.p(second);
        c.p(third);
    }

    public static String k(String prefix, Object first, Object second, String separator) {
        return prefix + first + separator + second;
    }
}
