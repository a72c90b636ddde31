/*
 * Stand-in for material3's LocalTypography under the renamed name material.TypeScaleLocal: current is z0.p6_2.a.
 */
package material;

public final class TypeScaleLocal {
    public static final app.coroutine.l3_2 current = z0.p6_2.a;

    private TypeScaleLocal() {
    }
}
