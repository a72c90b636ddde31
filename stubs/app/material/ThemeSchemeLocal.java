/*
 * Stand-in for material3's LocalColorScheme under the renamed name app.material.ThemeSchemeLocal:
 * local is z0.o0_2.a.
 */
package app.material;

public final class ThemeSchemeLocal {
    public static final app.coroutine.l3_2 local = z0.o0_2.a;

    private ThemeSchemeLocal() {
    }
}
