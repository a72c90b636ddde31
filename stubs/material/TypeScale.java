/*
 * Stand-in for material3's Typography under the renamed name material.TypeScale, one link of the
 * typography chain rooted at z0.o6_2; the LocalTypography stand-ins give this most derived one.
 */
package material;

public final class TypeScale extends material.Typography {
    public TypeScale(androidx.compose.material3.Typography t) {
        super(t);
    }
}
