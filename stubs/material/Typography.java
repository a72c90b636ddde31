/*
 * Stand-in for material3's Typography under the renamed name material.Typography, one link of the
 * typography chain rooted at z0.o6_2.
 */
package material;

public class Typography extends app.widgets.ThemeValues {
    protected Typography(androidx.compose.material3.Typography t) {
        super(t);
    }
}
