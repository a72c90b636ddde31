/*
 * Stand-in for material3's LocalTypography under the renamed name material.TypographyKt: LocalTypography is z0.p6_2.a.
 */
package material;

public final class TypographyKt {
    public static final app.coroutine.l3_2 LocalTypography = z0.p6_2.a;

    private TypographyKt() {
    }
}
