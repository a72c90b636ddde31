/*
 * Stand-in for material3's LocalTypography under the renamed name app.widgets.ThemeValuesKey: CURRENT is z0.p6_2.a.
 */
package app.widgets;

public final class ThemeValuesKey {
    public static final app.coroutine.l3_2 CURRENT = z0.p6_2.a;

    private ThemeValuesKey() {
    }
}
