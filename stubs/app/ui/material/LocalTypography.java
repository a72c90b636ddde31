/*
 * Stand-in for material3's LocalTypography under the renamed name app.ui.material.LocalTypography: local, CURRENT, INSTANCE are z0.p6_2.a.
 */
package app.ui.material;

public final class LocalTypography {
    public static final app.coroutine.l3_2 local = z0.p6_2.a;
    public static final app.coroutine.l3_2 CURRENT = z0.p6_2.a;
    public static final app.coroutine.l3_2 INSTANCE = z0.p6_2.a;

    private LocalTypography() {
    }
}
