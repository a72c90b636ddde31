/*
 * Stand-in for androidx.compose.ui.Modifier under the obfuscated name q1.r_2. The stand-in
 * modifier functions return the real modifier inside a q1.o_2, which implements every renamed
 * modifier name; real() gives the real modifier back.
 */
package q1;

import androidx.compose.ui.Modifier;

public interface r_2 extends Modifier {
    /** The real modifier. */
    Modifier real();

    /** then(other), under its renamed name. */
    default r_2 f(Modifier other) {
        return o_2.of(then(other));
    }

    /** The real modifier behind any modifier, renamed or real (null stays null). */
    static Modifier real(Modifier modifier) {
        return modifier instanceof r_2 ? ((r_2) modifier).real() : modifier;
    }
}
