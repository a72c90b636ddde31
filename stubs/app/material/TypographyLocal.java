/*
 * Stand-in for material3's LocalTypography under the renamed name app.material.TypographyLocal: local is z0.p6_2.a.
 */
package app.material;

public final class TypographyLocal {
    public static final app.coroutine.l3_2 local = z0.p6_2.a;

    private TypographyLocal() {
    }
}
