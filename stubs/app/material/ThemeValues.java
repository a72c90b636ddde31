/*
 * Stand-in for material3's Typography under the renamed name app.material.ThemeValues, one link of the
 * typography chain rooted at z0.o6_2.
 */
package app.material;

public class ThemeValues extends app.material.Typography {
    protected ThemeValues(androidx.compose.material3.Typography t) {
        super(t);
    }
}
