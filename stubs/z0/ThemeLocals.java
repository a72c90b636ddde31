/*
 * Stand-in for material3's LocalColorScheme under the renamed name z0.ThemeLocals: colorScheme is
 * z0.o0_2.a.
 */
package z0;

public final class ThemeLocals {
    public static final app.coroutine.l3_2 colorScheme = o0_2.a;

    private ThemeLocals() {
    }
}
