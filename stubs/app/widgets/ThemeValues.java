/*
 * Stand-in for material3's Typography under the renamed name app.widgets.ThemeValues, one link of the
 * typography chain rooted at z0.o6_2.
 */
package app.widgets;

public class ThemeValues extends app.ui.material.ThemeValues {
    protected ThemeValues(androidx.compose.material3.Typography t) {
        super(t);
    }
}
