/*
 * Stand-in for material3's LocalTypography under the renamed name app.material.TypographyKt: LocalTypography is z0.p6_2.a.
 */
package app.material;

public final class TypographyKt {
    public static final app.coroutine.l3_2 LocalTypography = z0.p6_2.a;

    private TypographyKt() {
    }
}
